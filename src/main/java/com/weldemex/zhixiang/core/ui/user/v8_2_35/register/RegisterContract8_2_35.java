/*
 * Declares a register step's view and presenter. The presenter sends a register SMS to a number;
 * the view gets either a MsgCode or an error.
 */
package com.weldemex.zhixiang.core.ui.user.v8_2_35.register;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.MsgCode;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

public interface RegisterContract8_2_35 {
    interface View extends IBaseView {
        void sendSmsSuccess(MsgCode msgCode);

        void sendSmsError(ErrorResult.Error error);
    }

    interface Presenter extends IBasePresenter {
        void sendRegisterSMS(String num);
    }
}

