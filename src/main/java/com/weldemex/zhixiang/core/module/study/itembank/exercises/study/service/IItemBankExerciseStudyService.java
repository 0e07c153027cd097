/*
 * Declares the item-bank exercise operations: listing the user's banks, chapters and assessments,
 * starting a chapter or assessment practice, submitting a review report, and browsing, searching
 * and leaving banks. Each result comes back as an rx Observable.
 */
package com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service;

import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.itemcard.bean.ReviewReport;
import com.weldemex.itemcard.bean.SubmitReviewReport;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.StudyItemBankExercise;

import java.util.List;

import rx.Observable;

public interface IItemBankExerciseStudyService {
    /**
     * start and limit page the list, and the implementation in this document passes them with the
     * token to the DAO unchanged.
     */
    Observable<DataPageResult<StudyItemBankExercise>> findMyItemBankExercises(int start, int limit, String token);

    Observable<List<ChapterCategory>> getMyItemBankChapterExercisesByModuleId(int exerciseId, int moduleId, String token);

    Observable<DataPageResult<AssessmentCategory>> findMyItemBankAssessmentExercisesByModuleId(int exerciseId, int moduleId, int offset, int limit, String token);

    Observable<AssessmentDataBean> startChapterExercises(int exerciseId, int moduleId, int categoryId, String token);

    Observable<AssessmentDataBean> startAssessmentsExercises(int exerciseId, int moduleId, int assessmentId, String token);

    Observable<ReviewReport> submitExercisesReviewReport(int exerciseId, SubmitReviewReport reviewReportDetail, String token);

    /**
     * price works as a flag: in ItemBankExerciseStudyServiceImpl only 0 adds a price filter, and
     * any other value leaves it out. This call and the three after it take no token.
     */
    Observable<DataPageResult<ItemBankExercisesProject>> getItemBanks(int categoryId, String sort, int price, int offset, int limit);

    Observable<List<GoodsCategory>> getItemBankCategory();

    /**
     * The implementation reads the token itself and emits true or false from the reply's success
     * field.
     */
    Observable<Boolean> exitItemBank(int bankId, String reason);

    /**
     * The implementation sends this through the same listing request as getItemBanks, with title,
     * offset and limit as its only keys.
     */
    Observable<DataPageResult<ItemBankExercisesProject>> searchItemBanks(String title, int offset, int limit);
}
