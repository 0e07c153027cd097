/*
 * Loads reviews of one item bank exercise project ten at a time and hands each page to the view.
 * mOffset is the only paging state. subscribe resets it and clears the view before the first
 * request, and later getRates calls continue from where the last page left it. Requests are
 * registered with mSubscriptions from the base presenter.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.review;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.IItemBankExerciseService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.ItemBankExerciseServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class ItemBankExerciseReviewPresenter extends BaseRecyclePresenter implements ItemBankExerciseReviewContract.Presenter {

    private ItemBankExerciseReviewContract.View mView;
    private IItemBankExerciseService mItemBankExercisesService;
    private int mOffset = 0;
    private ItemBankExercisesProject mItemBankExercisesProject;

    public ItemBankExerciseReviewPresenter(ItemBankExercisesProject exercisesProject, ItemBankExerciseReviewContract.View rateView) {
        mItemBankExercisesService = new ItemBankExerciseServiceImpl();
        this.mItemBankExercisesProject = exercisesProject;
        this.mView = rateView;
    }

    @Override
    public void getRates() {
        getRates(mItemBankExercisesProject.getId());
    }

    public void getRates(int itemBankExerciseId) {
        // The page size of 10 here must match the +10 step in onNext, or pages would overlap or
        // skip rows.
        mItemBankExercisesService.getReviews(itemBankExerciseId, mOffset, 10)
                .subscribe(new BaseSubscriber<DataPageResult<Review>>(mSubscriptions) {

                    @Override
                    public void onCompleted() {
                        // Ends the load-more indicator once the request stream completes.
                        mView.loadMoreCompleted();
                    }

                    @Override
                    public void onNext(DataPageResult<Review> reviewDataPageResult) {
                        mView.loadRates(reviewDataPageResult.data);
                        // The next offset is the server-reported offset plus the page size. A page
                        // returned at offset 20 moves mOffset to 30, even if that page held fewer
                        // than ten rows.
                        mOffset = reviewDataPageResult.paging.getOffset() + 10;
                    }
                });
    }

    @Override
    public void subscribe() {
        mOffset = 0;
        mView.clearData();
        getRates(mItemBankExercisesProject.getId());
    }
}
