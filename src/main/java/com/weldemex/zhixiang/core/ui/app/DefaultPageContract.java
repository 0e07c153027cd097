/*
 * MVP contract for the home screen: DefaultPageActivity implements View and receives dialog and
 * navigation calls, while Presenter serves the IM, update, consent and display-flag requests the
 * activity makes.
 */
package com.weldemex.zhixiang.core.ui.app;

import com.weldemex.zhixiang.core.bean.CalendarSign;
import com.weldemex.zhixiang.core.bean.app.AppUpdateInfo;
import com.weldemex.zhixiang.core.bean.school.SchoolFraudInfo;
import com.weldemex.zhixiang.core.bean.school.SchoolInfo;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

public interface DefaultPageContract {
    interface View extends IBaseView {
        void launchFillUserInfo();

        void showUpgradeDialog(int upgradeType, AppUpdateInfo appUpdateInfo);

        void showFraudDialog(SchoolFraudInfo schoolFraudInfo);

        void showDailyCalendarSign(CalendarSign calendarSign);
    }

    interface Presenter extends IBasePresenter {
        void checkFillUserInfo();

        void updateApp();

        void getSchoolFraudInfo();

        void reconnectIMServer();

        void syncIM(String token);

        void getIMSetting(String token);

        SchoolInfo getCurrentSchoolInfo();

        /**
         * The activity gates tab switching, the update check and the policy dialog on this answer.
         */
        boolean isAgreeShowPolicy();

        boolean isShowGuideNews();

        boolean isShowDiscovery();

        /**
         * Records that the news guide was closed, so isShowGuideNews can hide it later.
         */
        void setShowGuideNews();

        void getDailyCalendarSign();
    }
}
