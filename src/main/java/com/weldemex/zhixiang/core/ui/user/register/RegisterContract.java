/*
 * Declares the first registration step's view and presenter. The presenter sends a register SMS, a
 * reset-password SMS or a reset-password mail, each with an optional captcha token.
 */
package com.weldemex.zhixiang.core.ui.user.register;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

public interface RegisterContract {
    interface View extends IBaseView {
        /**
         * The SMS type and the token used are echoed back, so the view knows which flow answered
         * and can carry both forward.
         */
        void sendSmsSuccess(String smsType, String dragCaptchaToken, JsonObject result);

        /**
         * Carries the SMS type, so the view can resend the same kind of SMS after a captcha.
         */
        void sendSmsError(String type, ErrorResult.Error error);

        void sendMailSuccess(User user);

        void sendMailError(ErrorResult.Error error);
    }

    interface Presenter extends IBasePresenter {
        void sendRegisterSMS(String mobile, String dragCaptchaToken);

        void sendResetPasswordBySMS(String mobile, String dragCaptchaToken);

        void sendResetPasswordByMail(String mail, String dragCaptchaToken);
    }
}
