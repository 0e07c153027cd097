/*
 * Contract between the follower notice screen and its presenter. The presenter loads a page of
 * notifications by start and limit, looks up relationships for a set of user ids, and sends a
 * follow request. Each outcome reaches the view through its success or error callback.
 */
package com.weldemex.zhixiang.core.ui.message.imNotice;

import com.weldemex.zhixiang.core.bean.message.im.FollowerNotificationBean;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;
import java.util.Map;

public interface FriendNoticeContract {
    interface View extends IBaseView {
        void setNotifications(FollowerNotificationBean result);

        void setNotificationsError();

        void setFriendships(String[] relationships);

        void followSuccess();

        void followError();
    }

    interface Presenter extends IBasePresenter {
        void getNotifications(String token, int start, int limit);

        void getFriendships(String token, int userId, List<String> searchUserIds);

        void follow(String token, int userId, Map<String, String> params);
    }
}

