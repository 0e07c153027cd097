/*
 * Sends SMS codes and binds a mobile number through a UserServiceImpl that each presenter creates
 * for itself, and passes each result to the view it was built with. Both calls subscribe a
 * BaseSubscriber tied to the inherited mSubscriptions. A success goes to the matching view
 * callback, and a failure's message is shown as a toast.
 */
package com.weldemex.zhixiang.core.ui.user.CompletePhone;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.FindPasswordSmsCodeBean;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.Map;

/**
 * Presenter that asks the user service to send an SMS code, or to bind the mobile with it, and
 * reports the result to the view.
 */
public class CompletePhonePresenter extends BaseRecyclePresenter implements CompletePhoneContract.Presenter {

    private IUserService mUserService;
    private CompletePhoneContract.View mView;

    public CompletePhonePresenter(CompletePhoneContract.View v) {
        mUserService = new UserServiceImpl();
        mView = v;
    }

    @Override
    public void sendSMS(int type, Map<String, String> param) {
        // The app-wide token from WeldemexApp.app goes with the request, and the caller supplies
        // every other field in param.
        mUserService.sendSms(param, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<FindPasswordSmsCodeBean>(mSubscriptions) {
                    @Override
                    public void onNext(FindPasswordSmsCodeBean smsCode) {
                        // type is never sent to the service. It is only handed back so the view
                        // can tell which kind of send request this code answers.
                        mView.sendSMSSuccess(type, smsCode);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // Unlike bindMobile, the base subscriber's error handling runs here before
                        // the toast is shown.
                        super.onError(error);
                        mView.showToast(error.message);
                    }
                });
    }

    @Override
    public void bindMobile(String mobile, String smsCode, String smsToken) {
        mUserService.bindMobile(mobile, smsCode, smsToken)
                .subscribe(new BaseSubscriber<User>(mSubscriptions) {
                    @Override
                    public void onNext(User user) {
                        mView.bindMobileSuccess(user);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        mView.showToast(error.message);
                    }
                });
    }
}
