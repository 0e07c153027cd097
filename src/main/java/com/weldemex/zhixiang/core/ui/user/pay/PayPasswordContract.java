/*
 * Declares the pay-password screen's view and presenter. The presenter sets a pay password given
 * the login password, or replaces one given the old pay password, and each call takes the new
 * password twice.
 */
package com.weldemex.zhixiang.core.ui.user.pay;

import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

public interface PayPasswordContract {
    interface View extends IBaseView {
        void showLoading();

        void hideLoading();
    }

    interface Presenter extends IBasePresenter {
        void settingPayPassword(String loginPassword, String payPassword, String confirmPayPassword);

        void updatePayPassword(String oldPayPassword, String payPassword, String confirmPayPassword);
    }
}

