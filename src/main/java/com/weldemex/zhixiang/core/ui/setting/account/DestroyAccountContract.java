/*
 * Pairs the account deletion screen with its presenter: the presenter fetches the current deletion
 * state, applies with a reason or cancels, and reports each outcome back as a boolean.
 */
package com.weldemex.zhixiang.core.ui.setting.account;

import com.weldemex.zhixiang.core.bean.user.AccountDestroyInfo;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

public interface DestroyAccountContract {
    interface View extends IBaseView {
        void applyDestroySuccess(boolean isApplied);

        void cancelDestroySuccess(boolean isCancel);

        void initAccountDestroyView(AccountDestroyInfo accountDestroyInfo);
    }

    interface Presenter extends IBasePresenter {
        void applyDestroy(String reason);

        void cancelDestroy();

        void getDestroyInfo();
    }
}

