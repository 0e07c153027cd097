/*
 * Pairs a screen that takes a redeem code with its presenter: the presenter gets the code, and the
 * screen shows the resulting products or an error message.
 */
package com.weldemex.zhixiang.core.ui.plugin.code;

import com.weldemex.zhixiang.core.bean.plugin.ProductResult;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface RedeemCodeContract {
    interface View extends IBaseView {
        void showResult(List<ProductResult.Product> products);

        void showCodeError(String errorMsg);
    }

    interface Presenter extends IBasePresenter {
        void applyRedeemCode(String code);
    }
}

