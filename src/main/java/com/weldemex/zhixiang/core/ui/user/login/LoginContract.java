/*
 * Declares what the login screen and its presenter exchange. The presenter covers password, token,
 * third-party and SMS quick login, mobile-binding checks and cache migration. Its results come
 * back to the view through mostly paired success and error methods, such as login/loginError and
 * setSMS/requestSMSError.
 */
package com.weldemex.zhixiang.core.ui.user.login;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.MobileBind;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;
import com.google.gson.JsonObject;

public interface LoginContract {
    interface View extends IBaseView {
        void login(UserResult userResult);

        void loginError(String message);

        void loginWithToken(UserResult userResult);

        void loginWithTokenError(ErrorResult.Error error);

        /**
         * The mobile-binding outcome is delivered together with a UserResult, on both the success
         * and failure paths.
         */
        void checkMobileBindSuc(MobileBind mobileBind, UserResult userResult);

        void checkMobileBindFail(ErrorResult.Error error, UserResult userResult);

        void toNext();

        void setSMS(JsonObject smsResponse);

        void requestSMSError(ErrorResult.Error error);

        void showCacheDataMigrationDialog();
    }

    interface Presenter extends IBasePresenter {
        void login(final String username, final String password);

        void loginWithToken(final String token);

        void checkMobileBind(UserResult userResult);

        void thirdPartyLogin(final String platform);

        void checkMigration();

        void requestSMS(final String mobile, final String dragCaptchaToken);

        void quickLogin(final String mobile, final String sms, final String smsToken);

        /**
         * The only presenter method here that returns its answer directly; all the others are void
         * and respond through View callbacks.
         */
        boolean isAgreeShowPolicy();
    }
}
