/*
 * Contract for paged course notifications: showNotifications asks the presenter for up to limit
 * entries from offset, which reach the view through addNotificationList.
 */
package com.weldemex.zhixiang.core.ui.message.notification.course;

import com.weldemex.zhixiang.core.bean.message.im.Notify;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface CourseNotificationContract {
    interface View extends IBaseView {
        void addNotificationList(List<Notify> notifyList);
    }

    interface Presenter extends IBasePresenter {
        void showNotifications(int offset, int limit);
    }
}

