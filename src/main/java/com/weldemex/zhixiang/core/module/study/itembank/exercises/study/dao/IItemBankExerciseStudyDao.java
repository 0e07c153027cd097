/*
 * Declares the data-access contract for item bank exercises: the user's own exercises and their
 * modules, starting exercises and submitting their review reports, and public item bank browsing.
 * Every call returns an rx Observable. Calls about the user's own data carry a token, while
 * getItemBanks and getItemBankCategory take none. ItemBankExerciseStudyDaoImpl forwards each call
 * unchanged to the API layer.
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
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface IItemBankExerciseStudyDao {

    Observable<DataPageResult<StudyItemBankExercise>> findMyItemBankExercises(int offset, int limit, String token);

    Observable<List<ChapterCategory>> getMyItemBankChapterExercisesByModuleId(int exerciseId, int moduleId, String token);

    /**
     * offset and limit select one page of the assessments in one module of one exercise.
     */
    Observable<DataPageResult<AssessmentCategory>> findMyItemBankAssessmentExercisesByModuleId(int exerciseId, int moduleId, int offset, int limit, String token);

    Observable<AssessmentDataBean> startChapterExercises(int exerciseId, int moduleId, int categoryId, String token);

    Observable<AssessmentDataBean> startAssessmentsExercises(int exerciseId, int moduleId, int assessmentId, String token);

    Observable<ReviewReport> submitExercisesReviewReport(int exerciseId, SubmitReviewReport reviewReport, String token);

    /**
     * The options map is the only input, and the API layer sends its entries as query parameters.
     */
    Observable<DataPageResult<ItemBankExercisesProject>> getItemBanks(Map<String, String> options);

    Observable<List<GoodsCategory>> getItemBankCategory();

    /**
     * id fills the membership segment of the request path, and note is sent by the API layer as a
     * query parameter.
     */
    Observable<JsonObject> exitItemBank (int id,  String note, String token);
}
