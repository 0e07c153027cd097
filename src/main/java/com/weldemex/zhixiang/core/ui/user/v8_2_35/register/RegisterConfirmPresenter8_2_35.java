/*
 * Presenter for the code-and-password screen; it calls the user service and routes each result
 * back to the view. Both requests subscribe with a BaseSubscriber built on the inherited
 * mSubscriptions container. Success goes to sendSMSSuccess or registerSuccess, and every error is
 * reduced to its message and sent to showToast.
 */
package com.weldemex.zhixiang.core.ui.user.v8_2_35.register;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.MsgCode;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.Map;

public class RegisterConfirmPresenter8_2_35 extends BaseRecyclePresenter implements RegisterConfirmContract8_2_35.Presenter {
    private IUserService mUserService;
    private RegisterConfirmContract8_2_35.View mView;

    /**
     * Each presenter creates its own UserServiceImpl and keeps the view for the callbacks.
     */
    public RegisterConfirmPresenter8_2_35(RegisterConfirmContract8_2_35.View view) {
        mUserService = new UserServiceImpl();
        this.mView = view;
    }

    @Override
    public void sendSMS(String num) {
        // Sends a code to the number supplied by the view. The response body is passed on
        // unchecked, so the view decides what counts as success.
        mUserService.sendSms(num)
                .subscribe(new BaseSubscriber<MsgCode>(mSubscriptions) {
                    @Override
                    public void onNext(MsgCode msgCode) {
                        mView.sendSMSSuccess(msgCode);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        mView.showToast(error.message);
                    }
                });
    }

    @Override
    public void register(Map<String, String> params) {
        // The params map goes to the service exactly as the activity built it, and the result is
        // handed to the view unchecked.
        mUserService.register(params)
                .subscribe(new BaseSubscriber<UserResult>(mSubscriptions) {
                    @Override
                    public void onNext(UserResult userResult) {
                        mView.registerSuccess(userResult);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        mView.showToast(error.message);
                    }
                });
    }
}
