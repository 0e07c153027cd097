/*
 * Links a course review list and its presenter: the presenter asks for reviews from a start
 * position, and the view receives each loaded list through getRatesSuc.
 */
package com.weldemex.zhixiang.core.ui.study.course.review;

import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface CourseProjectReviewContract {
    interface View extends IBaseView {
        void getRatesSuc(List<Review> list);
    }

    interface Presenter extends IBasePresenter {
        void getRates(int start);
    }
}

