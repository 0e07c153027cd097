/*
 * Sends pay-password set and change requests for the view, encrypting each password string before
 * sending it and attaching the app's token. Both requests follow one pattern: the view's loader is
 * shown when the subscriber starts and hidden on a result or an error, and a result whose success
 * field is true shows a success toast and closes the view. Only the set path also updates the
 * stored user afterwards.
 */
package com.weldemex.zhixiang.core.ui.user.pay;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.encrypt.XXTEA;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.JsonObject;

public class PayPasswordPresenter extends BaseRecyclePresenter implements PayPasswordContract.Presenter{

    private PayPasswordContract.View mView;
    private IUserService mUserService = new UserServiceImpl();

    public PayPasswordPresenter(PayPasswordContract.View view) {
        mView = view;
    }

    @Override
    public void settingPayPassword(String loginPassword, String payPassword, String confirmPayPassword) {
        // All three passwords are encrypted separately, the confirmation included, so none of them
        // is sent as plain text.
        mUserService.settingPayPassword(encrypt(loginPassword), encrypt(payPassword), encrypt(confirmPayPassword), WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        mView.hideLoading();
                        // A false success value hides the loader but shows no message and keeps
                        // the screen open; errors delivered to onError show their own message
                        // instead.
                        boolean success = jsonObject.get("success").getAsBoolean();
                        if (success) {
                            // Marks the stored user as now having a pay password, the flag the
                            // pay-password screen reads to pick change mode.
                            saveUserInfo(1);
                            ToastUtils.showShort(R.string.label_success);
                            mView.close();
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        mView.hideLoading();
                        ToastUtils.showShort(error.message);
                    }
                });
    }

    @Override
    public void updatePayPassword(String oldPayPassword, String payPassword, String confirmPayPassword) {
        mUserService.updatePayPassword(encrypt(oldPayPassword), encrypt(payPassword), encrypt(confirmPayPassword), WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        mView.hideLoading();
                        boolean success = jsonObject.get("success").getAsBoolean();
                        if (success) {
                            ToastUtils.showShort(R.string.label_success);
                            mView.close();
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        mView.hideLoading();
                        ToastUtils.showShort(error.message);
                    }
                });
    }

    private String encrypt(String password) {
        // Uses the XXTEA cipher keyed by WeldemexApp.app.domain and returns Base64 text, the form
        // in which all three password arguments are sent.
        return XXTEA.encryptToBase64String(password, WeldemexApp.app.domain);
    }

    private void saveUserInfo(int havePayPassword) {
        // Reads the stored user again rather than the activity's copy, changes only
        // havePayPassword, and writes it back through the user service.
        User user = ApiTokenUtils.getUserInfo();
        user.havePayPassword = havePayPassword;
        mUserService.saveUserInfo(user);
    }
}
