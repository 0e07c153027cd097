/*
 * Loads a goods-spec order with a single request and no separate cover fetch. The order's own
 * cover and title are shown first, then its price and payment details. The result is stored in the
 * inherited mOrderInfo, with its targetType forced to "goodsSpecs" whatever the server returned.
 * On failure the server's message is toasted and the screen closes. The loading dialog opened in
 * onStart is dismissed in onFinish.
 */
package com.weldemex.zhixiang.core.ui.order.confirm;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class ConfirmGoodsSpecsOrderPresenter extends BaseOrderPresenter {


    public ConfirmGoodsSpecsOrderPresenter(ConfirmOrderContract.View view, int targetId, String targetType) {
        super(view);
        mTargetId = targetId;
        mTargetType = targetType;
    }

    @Override
    public void subscribe() {

        mOrderService.postOrderInfo(mTargetId, mTargetType, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<OrderInfo>(mSubscriptions) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingDialog("");
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        ToastUtils.showShort(error.message);
                        mView.close();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(OrderInfo orderInfo) {
                        mView.showOrderInfo(orderInfo.cover.middle, orderInfo.title);
                        mOrderInfo = orderInfo;
                        // Overrides whatever type the response carried, so the stored order always
                        // reads "goodsSpecs".
                        mOrderInfo.targetType = "goodsSpecs";

                        mView.showPriceInfo(orderInfo);
                        mView.showPaymentInfo(orderInfo);
                    }
                });
    }
}
