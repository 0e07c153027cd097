/*
 * Loads the confirmation details for buying a classroom by requesting the order info and the
 * classroom cover at the same time. Observable.zip pairs the single result of each request, so the
 * screen is filled only when both succeed: the cover and title are shown first, then the price and
 * payment sections. A failure in either request shows a fixed error toast and closes the screen.
 * The loaded order is stored in the inherited mOrderInfo field.
 */
package com.weldemex.zhixiang.core.ui.order.confirm;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.module.order.service.IOrderService;
import com.weldemex.zhixiang.core.module.order.service.OrderServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import rx.Observable;

public class ConfirmClassOrderPresenter extends BaseOrderPresenter {

    /**
     * Service instance this presenter creates for itself and uses for the classroom order request.
     */
    private IOrderService mOrderService = new OrderServiceImpl();
    private int mClassroomId;

    ConfirmClassOrderPresenter(ConfirmOrderContract.View view, int classroomId) {
        super(view);
        mClassroomId = classroomId;
    }

    @Override
    public void subscribe() {

        Observable.zip(mOrderService.postClassroomOrderInfo(mClassroomId, WeldemexApp.app.token),
                getClassroomCover(mClassroomId),
                (orderInfo, cover) -> {
                    // Runs inside the zip combiner, so the title and cover are shown before onNext
                    // fills in the price and payment sections.
                    mView.showOrderInfo(cover, orderInfo.title);
                    return orderInfo;
                })
                .subscribe(new BaseSubscriber<OrderInfo>(mSubscriptions) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingDialog("");
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        ToastUtils.showShort(R.string.confirm_class_order_error_hint);
                        mView.close();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(OrderInfo orderInfo) {
                        // Stored even when null, so a null response replaces any earlier order;
                        // price and payment are shown only for a non-null order.
                        mOrderInfo = orderInfo;
                        if (orderInfo != null) {
                            mView.showPriceInfo(orderInfo);
                            mView.showPaymentInfo(orderInfo);
                        }
                    }
                });
    }
}
