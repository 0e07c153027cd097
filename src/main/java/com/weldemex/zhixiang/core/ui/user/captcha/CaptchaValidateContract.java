/*
 * Pairs the drag captcha screen with its presenter: the presenter requests a captcha and checks a
 * drag answer with its token, while the view shows the captcha, takes the success token and
 * toggles loading and sliding.
 */
package com.weldemex.zhixiang.core.ui.user.captcha;

import com.weldemex.zhixiang.core.bean.user.DragCaptcha;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

public interface CaptchaValidateContract {
    interface View extends IBaseView {
        void onShowCaptcha(DragCaptcha dragCaptcha);

        void onValidateSuccess(String dragCaptchaToken);

        void showLoading(boolean visible);

        void setEnableSlideView(boolean enable);
    }

    interface Presenter extends IBasePresenter {
        void onRequestCaptcha();

        void onValidateCaptcha(String token, String dragCaptcha);
    }
}

