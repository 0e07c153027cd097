/*
 * Declares the VIP market's view and presenter. The presenter loads the logged-in user and, by
 * user id, the VIP data; the view receives the user, their VIP, all levels and the loading, error
 * and complete states.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface VIPMarketContract {
    interface View extends IBaseView {
        void updateUserInfo(User user);

        void setUserVip(SimpleVip vip);

        /**
         * userVipLevel may be null, and the view then selects by its requested id or the first
         * card.
         */
        void showVipInfo(List<VipLevel> vipLevels, VipLevel userVipLevel);

        void showLoading();

        void showError();

        void showComplete();
    }

    interface Presenter extends IBasePresenter {
        void initLoginUser();

        void getVIPByUserId(int userId);
    }
}

