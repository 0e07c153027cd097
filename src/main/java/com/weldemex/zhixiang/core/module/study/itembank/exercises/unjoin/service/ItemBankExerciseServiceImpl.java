/*
 * Provides item-bank exercise operations as RxJava Observables by forwarding almost every call
 * unchanged to an exercise DAO. Review reads and writes instead go to a review service, always
 * with the fixed target type "item_bank_exercise", so the exercise id becomes the review target
 * id. Both collaborators are built in the constructor, so each instance owns its own DAO and
 * review service. Paging offsets, limits and tokens pass straight through without checks here.
 */
package com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.dao.IItemBankExerciseDao;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.dao.ItemBankExerciseDaoImpl;
import com.weldemex.zhixiang.core.module.study.review.service.IReviewService;
import com.weldemex.zhixiang.core.module.study.review.service.ReviewServiceImpl;

import java.util.List;

import rx.Observable;

public class ItemBankExerciseServiceImpl implements IItemBankExerciseService {
    private IItemBankExerciseDao mExerciseDao;

    private IReviewService mReviewService;

    /**
     * Concrete implementations are created directly rather than injected, so swapping the DAO or
     * review service for tests means editing this constructor.
     */
    public ItemBankExerciseServiceImpl() {
        mExerciseDao = new ItemBankExerciseDaoImpl();
        mReviewService = new ReviewServiceImpl();
    }

    @Override
    public Observable<ItemBankExercisesProject> getItemBankExercises(int exerciseId, String token) {
        return mExerciseDao.getItemBankExercises(exerciseId, token);
    }

    @Override
    public Observable<List<ExerciseModule>> getItemBankExercisesModules(int exerciseId, String token) {
        return mExerciseDao.getItemBankExercisesModules(exerciseId, token);
    }

    @Override
    public Observable<List<ChapterCategory>> getItemBankChapterExercisesByModuleId(int exerciseId, int moduleId, String token) {
        return mExerciseDao.getItemBankChapterExercisesByModuleId(exerciseId, moduleId, token);
    }

    @Override
    public Observable<DataPageResult<AssessmentCategory>> findItemBankAssessmentExercisesByModuleId(int exerciseId, int moduleId, int offset, int limit, String token) {
        return mExerciseDao.findItemBankAssessmentExercisesByModuleId(exerciseId, moduleId, offset, limit, token);
    }

    @Override
    public Observable<DataPageResult<ItemBankExerciseMember>> getItemExerciseMember(int exerciseId, int offset, int limit, String token) {
        return mExerciseDao.getItemExerciseMember(exerciseId, offset, limit, token);
    }

    /**
     * Reviews are read without a token and with needPosts fixed to false.
     */
    @Override
    public Observable<DataPageResult<Review>> getReviews(int id, int offset, int limit) {
        return mReviewService.getReviews("item_bank_exercise", id, false, offset, limit);
    }

    /**
     * Uses the same target type string as getReviews, so a review created for an id is listed by
     * getReviews for that same id.
     */
    @Override
    public Observable<Review> createReview(int id, String content, int rating, String token) {
        return mReviewService.createReview("item_bank_exercise", id, content, rating, token);
    }

    /**
     * The token goes only to the DAO; nothing here checks membership before joining.
     */
    @Override
    public Observable<ItemBankExerciseMember> freeJoin(int id, String token) {
        return mExerciseDao.freeJoin(id, token);
    }
}
