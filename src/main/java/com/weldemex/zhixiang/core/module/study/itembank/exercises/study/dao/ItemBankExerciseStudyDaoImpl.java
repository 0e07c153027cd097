/*
 * Implements the item bank exercise DAO as a thin pass-through. Each method hands its arguments
 * unchanged, in the same order, to an IItemBankExerciseStudyAPI and returns that Observable with
 * no mapping, caching or error handling. The API object is built in the constructor and kept for
 * the life of the DAO, so every call from one DAO goes through the same instance. Any change to
 * request shape, token handling or threading belongs in the API layer, not here.
 */
package com.weldemex.zhixiang.core.module.study.itembank.exercises.study.dao;

import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.itemcard.bean.ReviewReport;
import com.weldemex.itemcard.bean.SubmitReviewReport;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.StudyItemBankExercise;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.dao.api.IItemBankExerciseStudyAPI;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.dao.api.ItemBankExerciseStudyAPIImpl;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ItemBankExerciseStudyDaoImpl implements IItemBankExerciseStudyDao {

    /**
     * API layer that every method delegates to; it is set once in the constructor and never
     * replaced.
     */
    private IItemBankExerciseStudyAPI mItemBankExercisesAPI;

    /**
     * ItemBankExerciseStudyAPIImpl is created directly, so no other API implementation can be
     * supplied through this class.
     */
    public ItemBankExerciseStudyDaoImpl() {
        mItemBankExercisesAPI = new ItemBankExerciseStudyAPIImpl();
    }

    @Override
    public Observable<DataPageResult<StudyItemBankExercise>> findMyItemBankExercises(int offset, int limit, String token) {
        return mItemBankExercisesAPI.findMyItemBankExercises(offset, limit, token);
    }

    @Override
    public Observable<List<ChapterCategory>> getMyItemBankChapterExercisesByModuleId(int exerciseId, int moduleId, String token) {
        return mItemBankExercisesAPI.getMyItemBankChapterExercisesByModuleId(exerciseId, moduleId, token);
    }

    @Override
    public Observable<DataPageResult<AssessmentCategory>> findMyItemBankAssessmentExercisesByModuleId(int exerciseId, int moduleId, int offset, int limit, String token) {
        // Arguments keep the interface order: exercise id, module id, then offset and limit, then
        // the token.
        return mItemBankExercisesAPI.findMyItemBankAssessmentExercisesByModuleId(exerciseId,moduleId,offset,limit,token);
    }

    @Override
    public Observable<AssessmentDataBean> startChapterExercises(int exerciseId, int moduleId, int categoryId, String token) {
        return mItemBankExercisesAPI.startChapterExercises(exerciseId, moduleId, categoryId, token);
    }

    @Override
    public Observable<AssessmentDataBean> startAssessmentsExercises(int exerciseId, int moduleId, int assessmentId, String token) {
        return mItemBankExercisesAPI.startAssessmentsExercises(exerciseId, moduleId, assessmentId, token);
    }

    @Override
    public Observable<ReviewReport> submitExercisesReviewReport(int exerciseId, SubmitReviewReport reviewReport, String token) {
        // The report bean is passed on as it is; the API layer turns it into a JSON body.
        return mItemBankExercisesAPI.submitExercisesReviewReport(exerciseId, reviewReport, token);
    }

    @Override
    public Observable<DataPageResult<ItemBankExercisesProject>> getItemBanks(Map<String, String> options) {
        // The options map goes through untouched, so its keys become the request filters; this
        // call carries no token.
        return mItemBankExercisesAPI.getItemBanks(options);
    }

    @Override
    public Observable<List<GoodsCategory>> getItemBankCategory() {
        return mItemBankExercisesAPI.getItemBankCategory();
    }

    @Override
    public Observable<JsonObject> exitItemBank(int id, String note, String token) {
        // note is forwarded into the parameter that the API layer names reason.
        return mItemBankExercisesAPI.exitItemBank(id, note, token);
    }
}
