/*
 * Declares the two sides of the order confirmation screen. The View is what presenters fill with
 * cover, title, price and payment details and notify with payment results. The Presenter supplies
 * the covers and the order and payment actions.
 */
package com.weldemex.zhixiang.core.ui.order.confirm;

import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectEventRes;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import rx.Observable;

public interface ConfirmOrderContract {

    interface View extends IBaseView {

        void showLoading();

        void hideLoading();

        void setUserInfoCollectView(UserInfoCollectEventRes result);

        void showPaymentInfo(OrderInfo orderInfo);

        void showPriceInfo(OrderInfo orderInfo);

        /**
         * Presenters call this with a cover URL and title; the cover comes either from a separate
         * request or from the order itself.
         */
        void showOrderInfo(String cover, String title);

        void onWxPay(String channel, String orderSN);

        void onAlipay(String channel, String orderSN);

        void onPayFinish();

        void showWxPayNotSupportToast();

        void showPasswordError(String message);

        void updateOrderList(String orderSN);
    }

    interface Presenter extends IBasePresenter {

        boolean isOpenUserTerms();

        /**
         * Each cover getter returns an Observable that the presenters zip with the order request.
         */
        Observable<String> getCourseCover(int courseId);

        Observable<String> getItemBankExerciseCover(int targetId);

        Observable<String> getVIPCover(int levelId);

        Observable<String> getClassroomCover(int classroomId);

        void createOrderAndPay(final String paymentGateway, final String targetType, final float price, final int totalAmount, final String totalUnit);

        void payOrderByRMB(final String paymentGateway, final String orderSN);

        void payOrderByCoin(final String paymentGateway, final String cashToken, final String orderSN);
    }
}
