/*
 * Pairs the order list screen with its presenter: the presenter pages orders from a start offset
 * and looks up membership status of a course, class or item bank, and the view gets the pages,
 * status results and the course-set redirect.
 */
package com.weldemex.zhixiang.core.ui.user.mine.order;

import com.weldemex.zhixiang.core.bean.order.OrderListItem;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface MyOrderContract {
    interface View extends IBaseView {
        /**
         * Receives one page together with its offset and the total count, which the view can
         * compare with the items loaded so far.
         */
        void onShowOrders(List<OrderListItem> data, int offset, int total);

        void launchCourseSetActivity(int courseSetId, int courseId);

        void getCourseStatusSuc(int courseId, int goodsId, int specsId, boolean isMember);

        void getClassStatusSuc(int classroomId, int goodsId, int specsId, boolean isMember);

        void getItemBankStatusSuc(int exerciseId, boolean isMember);
    }

    interface Presenter extends IBasePresenter {
        void getOrders(int start);

        void onRedirectCourseSetActivity(int courseId);

        void getCourseStatus(int courseId, int goodsId, int specsId);

        void getClassStatus(int classroomId, int goodsId, int specsId);

        void getItemBankStatus(int exerciseId);
    }
}

