package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.review;

import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

/**
 * Contract for the item bank review tab: the presenter fetches reviews, and the view appends them,
 * clears its rows and ends a load-more.
 */
public interface ItemBankExerciseReviewContract {
    interface View extends IBaseView {
        void loadRates(List<Review> reviews);

        void clearData();

        void loadMoreCompleted();
    }

    interface Presenter extends IBasePresenter {
        void getRates();
    }
}

