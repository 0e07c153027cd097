/*
 * Links the profile form screen to its presenter: the presenter loads fields, requests SMS codes,
 * submits values and logs out, and reports back through the View methods.
 */
package com.weldemex.zhixiang.core.ui.user.login;

import com.weldemex.zhixiang.core.bean.user.FillUserInfo;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;
import com.google.gson.JsonObject;

import java.util.List;

public interface FillUserInfoContract {

    interface View extends IBaseView {
        void loadFillUserInfo(List<FillUserInfo.UserField> userFields);

        void showValidateDialog();

        void setSMS(JsonObject smsResponse);

        void logoutSuccess(Boolean success);
    }

    interface Presenter extends IBasePresenter {
        void getFillUserInfo();
        /**
         * dragCaptchaToken is empty on the first attempt and holds the captcha dialog's token on
         * the retry.
         */
        void requestSMS(final String mobile, final String dragCaptchaToken);
        void postFillUserInfo(List<FillUserInfo.UserField> data);
        void logout();
    }
}
