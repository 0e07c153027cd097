/*
 * Presenter for the phone-number screen: sendRegisterSMS asks the user service for an SMS code and
 * hands the result to the view. It uses the same sendSms call as the confirm screen's resend and
 * subscribes with the inherited mSubscriptions container.
 */
package com.weldemex.zhixiang.core.ui.user.v8_2_35.register;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.MsgCode;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class RegisterPresenter8_2_35 extends BaseRecyclePresenter implements RegisterContract8_2_35.Presenter {
    private IUserService mUserService;
    private RegisterContract8_2_35.View mView;

    public RegisterPresenter8_2_35(RegisterContract8_2_35.View view) {
        mUserService = new UserServiceImpl();
        mView = view;
    }

    @Override
    public void sendRegisterSMS(String num) {
        // Unlike the confirm presenter, errors reach the view as the whole Error object through
        // sendSmsError rather than as a plain message.
        mUserService.sendSms(num)
                .subscribe(new BaseSubscriber<MsgCode>(mSubscriptions) {
                    @Override
                    public void onNext(MsgCode msgCode) {
                        mView.sendSmsSuccess(msgCode);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        mView.sendSmsError(error);
                    }
                });
    }
}
