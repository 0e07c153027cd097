/*
 * Both SMS methods pass only a different type constant to the shared sendSms, while the mail
 * method makes its own service call. Every result and error goes straight back to the view through
 * getView, and each request's subscriber registers with mSubscriptions.
 */
package com.weldemex.zhixiang.core.ui.user.register;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

/**
 * Sends the register or reset-password SMS code, or the reset-password mail. Errors go back with
 * their code, so the view can ask for the slide captcha and send again with its token.
 */
public class RegisterPresenter extends BaseRecyclePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * These strings are the SMS types sent to the service; RegisterConfirmActivity compares its
     * type against SMS_REGISTRATION to choose between registering and resetting.
     */
    public static final String SMS_REGISTRATION = "sms_registration";
    public static final String SMS_FORGET_PASSWORD = "sms_forget_password";

    /**
     * Creates its own service instance, separate from the one RegisterConfirmActivity makes for
     * resends.
     */
    private final IUserService mUserService = new UserServiceImpl();

    public RegisterPresenter(RegisterContract.View view) {
        super(view);
    }

    @Override
    public void sendRegisterSMS(String mobile, String dragCaptchaToken) {
        sendSms(SMS_REGISTRATION, mobile, dragCaptchaToken);
    }

    @Override
    public void sendResetPasswordBySMS(String mobile, String dragCaptchaToken) {
        sendSms(SMS_FORGET_PASSWORD, mobile, dragCaptchaToken);
    }

    @Override
    public void sendResetPasswordByMail(String mail, String dragCaptchaToken) {
        mUserService.sendResetPasswordMail(mail, dragCaptchaToken).subscribe(new BaseSubscriber<User>(mSubscriptions) {
            @Override
            public void onNext(User user) {
                getView().sendMailSuccess(user);
            }

            @Override
            public void onError(ErrorResult.Error error) {
                getView().sendMailError(error);
            }
        });
    }

    /**
     * The type and captcha token are captured by the subscriber and handed back in both callbacks,
     * so the view learns which flow answered without keeping state of its own.
     */
    private void sendSms(String type, String mobile, String dragCaptchaToken) {
        mUserService.sendAccountSms(type, mobile, dragCaptchaToken).subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {
            @Override
            public void onNext(JsonObject result) {
                getView().sendSmsSuccess(type, dragCaptchaToken, result);
            }

            @Override
            public void onError(ErrorResult.Error error) {
                getView().sendSmsError(type, error);
            }
        });
    }
}
