/*
 * Pairs the phone-completion screen with its presenter: the presenter sends an SMS code for a type
 * with its request parameters, and binds a mobile using the code and the SMS token, while the view
 * receives each success.
 */
package com.weldemex.zhixiang.core.ui.user.CompletePhone;

import com.weldemex.zhixiang.core.bean.user.FindPasswordSmsCodeBean;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.Map;

public interface CompletePhoneContract {
    interface View extends IBaseView {
        void sendSMSSuccess(int type, FindPasswordSmsCodeBean smsCode);

        void bindMobileSuccess(User user);
    }

    interface Presenter extends IBasePresenter {
        void sendSMS(int type, Map<String, String> param);

        void bindMobile(String mobile, String smsCode, String smsToken);
    }
}

