/*
 * Turns each View request into an IUserService or ISchoolService call and sends the outcome to the
 * matching View callback. Every subscriber is registered in the base presenter's mSubscriptions.
 * Password and SMS logins share one subscriber that also closes the loading dialog. Token login,
 * the mobile-binding check and the SMS request only report success or error.
 */
package com.weldemex.zhixiang.core.ui.user.login;

import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.MobileBind;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.JsonObject;

/**
 * Logs in by password, SMS code or token through IUserService; results go back through the View.
 */
public class LoginPresenter extends BaseRecyclePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Both services are created per presenter and used only through the subscriptions below.
     */
    private final IUserService mUserService = new UserServiceImpl();
    private final ISchoolService mSchoolService = new SchoolServiceImpl();

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(String username, String password) {
        // The dialog opened here is closed by the shared subscriber's onFinish.
        getView().showLoadingDialog();
        mUserService.login(username, password).subscribe(loginSubscriber());
    }

    @Override
    public void quickLogin(String mobile, String sms, String smsToken) {
        getView().showLoadingDialog();
        mUserService.loginBySms(mobile, sms, smsToken).subscribe(loginSubscriber());
    }

    /**
     * Shared by login and quickLogin, so both take the same success, error and dialog path.
     */
    private BaseSubscriber<UserResult> loginSubscriber() {
        return new BaseSubscriber<UserResult>(mSubscriptions) {
            @Override
            public void onNext(UserResult userResult) {
                getView().login(userResult);
            }

            @Override
            public void onError(ErrorResult.Error error) {
                getView().loginError(error.message);
            }

            @Override
            public void onFinish() {
                getView().dismissLoadingDialog();
            }
        };
    }

    @Override
    public void loginWithToken(String token) {
        // No loading dialog is opened here, so this subscriber has no onFinish to close one.
        mUserService.loginWithToken(token).subscribe(new BaseSubscriber<UserResult>(mSubscriptions) {
            @Override
            public void onNext(UserResult userResult) {
                getView().loginWithToken(userResult);
            }

            @Override
            public void onError(ErrorResult.Error error) {
                getView().loginWithTokenError(error);
            }
        });
    }

    /**
     * Reads the school's mobile binding setting; a school without one asks for no binding.
     */
    @Override
    public void checkMobileBind(UserResult userResult) {
        // The setting is looked up for the app's current host; the original UserResult is passed
        // along so the View can store it afterwards.
        mSchoolService.getMobileBind(WeldemexApp.app.host).subscribe(new BaseSubscriber<MobileBind>(mSubscriptions) {
            @Override
            public void onNext(MobileBind mobileBind) {
                getView().checkMobileBindSuc(mobileBind, userResult);
            }

            @Override
            public void onError(ErrorResult.Error error) {
                getView().checkMobileBindFail(error, userResult);
            }
        });
    }

    @Override
    public void thirdPartyLogin(String platform) {
        getView().showToast("暂不支持第三方登录");
    }

    /**
     * Nothing to check here: the main page runs the cache migration check when it shows
     * (DefaultPageActivity.checkMigration).
     */
    @Override
    public void checkMigration() {
    }

    @Override
    public void requestSMS(String mobile, String dragCaptchaToken) {
        // "sms_login" is the SMS type; the captcha token comes from the caller and the last
        // argument is null.
        mUserService.requestSms("sms_login", mobile, dragCaptchaToken, null)
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {
                    @Override
                    public void onNext(JsonObject result) {
                        getView().setSMS(result);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        getView().requestSMSError(error);
                    }
                });
    }

    /**
     * True once the privacy policy dialog has been agreed ("config" preferences, agree_show_policy).
     */
    @Override
    public boolean isAgreeShowPolicy() {
        // Defaults to false, so a missing preference leaves the protocol box unchecked.
        return SharedPrefsUtils.getInstance("config").getBoolean("agree_show_policy", false);
    }
}
