/*
 * Loads an item bank exercise order by zipping the generic order request with the exercise cover
 * request, so the cover and title appear only once both have succeeded. onNext then stores the
 * order in the inherited mOrderInfo and shows its price and payment details exactly as returned,
 * with no currency or total override. A failure in either request toasts the server's message and
 * closes the screen.
 */
package com.weldemex.zhixiang.core.ui.order.confirm;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import rx.Observable;

public class ConfirmItemBankExerciseOrderPresenter extends BaseOrderPresenter {

    public ConfirmItemBankExerciseOrderPresenter(ConfirmOrderContract.View view, int targetId, String targetType) {

        super(view);
        mTargetId = targetId;
        mTargetType = targetType;

    }

    @Override
    public void subscribe() {
        // The cover request is built first and handed to zip; if it errors, the whole zip errors
        // and onError runs.
        Observable<String> ObservableTatget = getItemBankExerciseCover(mTargetId);
        Observable.zip(mOrderService.postOrderInfo(mTargetId, mTargetType, WeldemexApp.app.token), ObservableTatget, (orderInfo, cover) ->
        {
            mView.showOrderInfo(cover, orderInfo.title);
            return orderInfo;
        }).subscribe(new BaseSubscriber<OrderInfo>(mSubscriptions) {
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
                mOrderInfo = orderInfo;

                mView.showPriceInfo(orderInfo);
                mView.showPaymentInfo(orderInfo);
            }
        });
    }
}
