/*
 * Runs the profile form's server calls through IUserService: fetching fields, requesting SMS
 * codes, submitting values and logging out. Each call subscribes a BaseSubscriber whose onNext
 * forwards the result to the view. The onError overrides decide which server codes open the
 * captcha dialog, only show a toast, or still count as a completed logout.
 */
package com.weldemex.zhixiang.core.ui.user.login;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.app.http.ResultMessage;
import com.weldemex.zhixiang.core.bean.user.FillUserInfo;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FillUserInfoPresenter extends BaseRecyclePresenter<FillUserInfoContract.View> implements FillUserInfoContract.Presenter {

    private final IUserService mUserService = new UserServiceImpl();

    public FillUserInfoPresenter(FillUserInfoContract.View view) {
        super(view);
    }

    @Override
    public void getFillUserInfo() {
        mUserService.getFillUserInfo().subscribe(new BaseSubscriber<FillUserInfo>(true) {
            @Override
            public void onNext(FillUserInfo fillUserInfo) {
                getView().loadFillUserInfo(fillUserInfo.getUserFields());
            }
        });
    }

    @Override
    public void requestSMS(String mobile, String dragCaptchaToken) {
        // The SMS scene is "sms_bind", and the app's current token is sent along with the number.
        mUserService.requestSms("sms_bind", mobile, dragCaptchaToken, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<JsonObject>() {
                    @Override
                    public void onNext(JsonObject result) {
                        getView().setSMS(result);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // onError is overridden without calling super, so every error is handled
                        // only here: listed codes open the dialog and any other code shows its
                        // message.
                        switch (error.code) {
                            // 这些错误码需要先完成验证码校验
                            case 4030301:
                            case 4030302:
                            case 4030303:
                                getView().showValidateDialog();
                                break;
                            default:
                                ToastUtils.showShort(error.message);
                        }
                    }
                });
    }

    @Override
    public void postFillUserInfo(List<FillUserInfo.UserField> data) {
        // Keyed by field key, so a later field with the same key overwrites an earlier one. A
        // mobile field with token t and code c plus an email field yields {smsToken=t, smsCode=c,
        // mobile=…, email=…}.
        Map<String, String> map = new HashMap<>();
        for (FillUserInfo.UserField userField : data) {
            if (StringUtils.equals(userField.getKey(), "mobile")){ // 如果是手机号，需要添加smsToken和smsCode两个字段
                if (!StringUtils.isEmpty(userField.getSmsToken())){
                    map.put("smsToken", userField.getSmsToken());
                }
                if (!StringUtils.isEmpty(userField.getSmsCode())){
                    map.put("smsCode", userField.getSmsCode());
                }
            }
            // Each value is put even when it is empty, after any SMS entries for that field.
            map.put(userField.getKey(), userField.getValue());
        }
        mUserService.postFillUserInfo(map).subscribe(new BaseSubscriber<ResultMessage>() {
            @Override
            public void onNext(ResultMessage resultMessage) {
                // A false result gives no toast, and the form stays open.
                if (resultMessage.isResult()){
                    ToastUtils.showShort("资料填写成功");
                    getView().close();
                }
            }

            @Override
            public void onError(ErrorResult.Error error) {
                ToastUtils.showShort(error.message);
            }
        });
    }

    @Override
    public void logout() {
        // This subscriber is given mSubscriptions, unlike the other calls here.
        mUserService.logout().subscribe(new BaseSubscriber<Boolean>(mSubscriptions, true) {
            @Override
            public void onNext(Boolean success) {
                getView().logoutSuccess(success);
            }

            @Override
            public void onError(ErrorResult.Error error) {
                // The base handling runs first; code 4040117 is then still treated as a completed
                // logout, so the view clears local data and goes to login.
                super.onError(error);
                if (error.code == 4040117) {
                    getView().logoutSuccess(true);
                }
            }
        });
    }
}
