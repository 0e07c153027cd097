/*
 * Declares a confirm step's view and presenter. The presenter sends an SMS to a number and
 * registers with a parameter map; the view gets a MsgCode or a UserResult back.
 */
package com.weldemex.zhixiang.core.ui.user.v8_2_35.register;

import com.weldemex.zhixiang.core.bean.user.MsgCode;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.Map;

public interface RegisterConfirmContract8_2_35 {
    interface View extends IBaseView {
        void sendSMSSuccess(MsgCode msgCode);

        void registerSuccess(UserResult userResult);
    }

    interface Presenter extends IBasePresenter {
        void sendSMS(String num);

        void register(Map<String, String> params);
    }
}

