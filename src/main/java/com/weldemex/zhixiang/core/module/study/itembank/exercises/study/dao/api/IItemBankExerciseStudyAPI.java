/*
 * Declares the contract between ItemBankExerciseStudyDaoImpl and the Retrofit interface
 * ItemBankExerciseStudyAPI. Its methods match the DAO's one for one. Unlike the Retrofit methods,
 * they take the token, which ItemBankExerciseStudyAPIImpl hands to HttpUtils.addTokenHeader
 * instead of sending it as a parameter.
 */
package com.weldemex.zhixiang.core.module.study.itembank.exercises.study.dao.api;

import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.itemcard.bean.ReviewReport;
import com.weldemex.itemcard.bean.SubmitReviewReport;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.StudyItemBankExercise;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface IItemBankExerciseStudyAPI {

    Observable<DataPageResult<StudyItemBankExercise>> findMyItemBankExercises(int offset, int limit, String token);

    Observable<List<ChapterCategory>> getMyItemBankChapterExercisesByModuleId(int exerciseId, int moduleId, String token);

    Observable<DataPageResult<AssessmentCategory>> findMyItemBankAssessmentExercisesByModuleId(int exerciseId, int moduleId, int offset, int limit, String token);

    Observable<AssessmentDataBean> startChapterExercises(int exerciseId, int moduleId, int categoryId, String token);

    Observable<AssessmentDataBean> startAssessmentsExercises(int exerciseId, int moduleId, int assessmentId, String token);

    /**
     * reviewReport arrives as a bean here; the implementation serialises it to JSON before it
     * reaches the Retrofit body parameter.
     */
    Observable<ReviewReport> submitExercisesReviewReport(int exerciseId, SubmitReviewReport reviewReport, String token);

    /**
     * No token is taken; the options are the only input and are sent as query parameters.
     */
    Observable<DataPageResult<ItemBankExercisesProject>> getItemBanks(Map<String, String> options);

    Observable<List<GoodsCategory>> getItemBankCategory();

    /**
     * note ends up as the note query parameter of a DELETE request.
     */
    Observable<JsonObject> exitItemBank(int id, String note, String token);
}
