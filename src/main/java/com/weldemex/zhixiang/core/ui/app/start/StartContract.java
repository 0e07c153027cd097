/*
 * Contract between a start screen and its presenter: the presenter takes a URL or a SystemInfo,
 * and the view gets back a SystemInfo, a SiteInfo, a UserResult or an error message. Both sides
 * extend the base screen and presenter interfaces.
 */
package com.weldemex.zhixiang.core.ui.app.start;

import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

public interface StartContract {
    interface View extends IBaseView {
        void showSchoolErrorDlg(String msg);

        /**
         * The site answered with a mobile API address; the view chooses what to load next.
         */
        void validateSchoolInfo(SystemInfo systemInfo);

        void getSchoolInfoSuc(SiteInfo siteInfo);

        void getSchoolAndUserInfoSuc(UserResult userResult);
    }

    interface Presenter extends IBasePresenter {
        void getSystemInfo(String url);

        void getSchoolInfo(SystemInfo systemInfo);

        void getSchoolAndUserInfo(SystemInfo systemInfo);
    }
}
