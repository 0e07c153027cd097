/*
 * Fetches reviews for one target type and id in pages of ten and passes each page to the view.
 * subscribe resets mOffset to zero and clears the view before the first request; later getRates
 * calls continue from mOffset.
 */
package com.weldemex.zhixiang.core.ui.study.review;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.module.study.review.service.IReviewService;
import com.weldemex.zhixiang.core.module.study.review.service.ReviewServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class ReviewPresenter extends BaseRecyclePresenter implements ReviewContract.Presenter {

    private ReviewContract.View mView;
    private IReviewService mReviewService;
    private int mOffset = 0;
    private int mTargetId;
    private String mTargetType;

    public ReviewPresenter(String targetType, int targetId, ReviewContract.View rateView) {
        mReviewService = new ReviewServiceImpl();
        this.mTargetType = targetType;
        this.mTargetId = targetId;
        this.mView = rateView;
    }

    @Override
    public void getRates() {
        getRates(mTargetId);
    }

    public void getRates(int targetId) {
        // The target type is fixed for each presenter and only the id argument can vary. The page
        // size of 10 must match the step in onNext.
        mReviewService.getReviews(mTargetType, targetId, false, mOffset, 10)
                .subscribe(new BaseSubscriber<DataPageResult<Review>>(mSubscriptions) {

                    @Override
                    public void onCompleted() {
                        mView.loadMoreCompleted();
                    }

                    @Override
                    public void onNext(DataPageResult<Review> reviewDataPageResult) {
                        mView.loadRates(reviewDataPageResult.data);
                        // A page served at offset 10 moves mOffset to 20, ready for the next
                        // load-more.
                        mOffset = reviewDataPageResult.paging.getOffset() + 10;
                    }
                });
    }

    @Override
    public void subscribe() {
        mOffset = 0;
        mView.clearData();
        getRates(mTargetId);
    }
}
