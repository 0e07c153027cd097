/*
 * A service contract for an item bank exercise screen, combining project details, modules, chapter
 * and assessment lists, paged members, reviews and joining. Most calls take a token. getReviews is
 * the exception, so reviews can be requested without one.
 */
package com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import rx.Observable;
import java.util.List;

public interface IItemBankExerciseService {
    Observable<ItemBankExercisesProject> getItemBankExercises(int exerciseId, String token);
    Observable<List<ExerciseModule>> getItemBankExercisesModules(int exerciseId, String token);
    /**
     * Returns every chapter category of one module as a single list.
     */
    Observable<List<ChapterCategory>> getItemBankChapterExercisesByModuleId(int exerciseId, int moduleId, String token);
    /**
     * offset and limit page the assessment list of one module.
     */
    Observable<DataPageResult<AssessmentCategory>> findItemBankAssessmentExercisesByModuleId(int exerciseId, int moduleId, int offset, int limit, String token);
    /**
     * This parameter is named offset here, while the DAO and API contracts call the same value
     * start.
     */
    Observable<DataPageResult<ItemBankExerciseMember>> getItemExerciseMember(int exerciseId, int offset, int limit, String token);
    /**
     * The target is given only by id, so the review target type is fixed by whatever implements
     * this.
     */
    Observable<DataPageResult<Review>> getReviews(int id, int offset, int limit);
    /**
     * rating is a plain int with no range set by this contract.
     */
    Observable<Review> createReview(int id, String content, int rating, String token);
    /**
     * id here is the exercise id that the DAO's freeJoin receives.
     */
    Observable<ItemBankExerciseMember> freeJoin(int id, String token);
}
