/*
 * Loads a VIP membership order from a parameter map, with no separate cover request. The server's
 * order is stored in the inherited mOrderInfo, and its price and payment details are shown when it
 * is not null. The map's contents depend on CompatibleUtils.isSupportVersion(21): one form keys
 * the order by sell mode and buy type, the other by level id with an optional num and unit. A
 * failure shows a fixed VIP error toast and closes the screen.
 */
package com.weldemex.zhixiang.core.ui.order.confirm;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.HashMap;
import java.util.Map;

public class ConfirmVIPOrderPresenter extends BaseOrderPresenter {

    private int mLevelId;

    /**
     * Sell mode whose id becomes targetId in the first parameter form; the other form does not use
     * it.
     */
    private VipLevel.SellMode mSellMode;

    private int mNum;

    private String mUnit;
    private String mBuyType;

    public ConfirmVIPOrderPresenter(ConfirmOrderContract.View view, int levelId, int num, String unit, VipLevel.SellMode sellMode, String buyType) {
        super(view);
        mLevelId = levelId;
        mNum = num;
        mUnit = unit;
        mSellMode = sellMode;
        mBuyType = buyType;
    }

    @Override
    public void subscribe() {
        Map<String, String> params = new HashMap<>();
        // When this returns true, the sell mode's id and buyType are sent, and levelId, num and
        // unit are ignored.
        if (CompatibleUtils.isSupportVersion(21)) {
            params.put("targetId", "" + mSellMode.getId());
            params.put("targetType", "vip");
            params.put("buyType", mBuyType);
        } else {
            params.put("targetType", "vip");
            params.put("targetId", "" + mLevelId);
            // num and unit are sent only together: num 3 with a non-empty unit adds "num"="3" and
            // the unit, while num 0 or an empty unit leaves both out and sends only the level id.
            if (mNum != 0 && !TextUtils.isEmpty(mUnit)) {
                params.put("num", "" + mNum);
                params.put("unit", "" + mUnit);
            }
        }

        mOrderService.postVipOrderInfo(params, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<OrderInfo>(mSubscriptions) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingDialog("");
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        ToastUtils.showShort(R.string.confirm_vip_order_error_hint);
                        mView.close();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(OrderInfo orderInfo) {
                        mOrderInfo = orderInfo;
                        if (orderInfo != null) {
                            mView.showPriceInfo(orderInfo);
                            mView.showPaymentInfo(orderInfo);
                        }
                    }
                });
    }
}
