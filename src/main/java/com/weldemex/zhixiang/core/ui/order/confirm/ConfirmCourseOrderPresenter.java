/*
 * Loads the confirmation details for either a course order or a generic target order, choosing the
 * path by mTargetType. With no target type it runs the course flow: the order info and the course
 * cover are zipped and shown, and a failure shows a fixed error toast and closes the screen. With
 * a target type it picks a cover source for that type and zips it with the generic order request.
 * It falls back to the order's own cover when none is fetched, then forces the price currency and
 * total before showing them. Both paths store the result in the inherited mOrderInfo.
 */
package com.weldemex.zhixiang.core.ui.order.confirm;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import rx.Observable;

public class ConfirmCourseOrderPresenter extends BaseOrderPresenter {

    /**
     * Course-only constructor; it leaves mTargetType unassigned, and that field being empty is
     * what sends subscribe into the course branch.
     */
    public ConfirmCourseOrderPresenter(ConfirmOrderContract.View view, int courseId) {
        super(view);
        mCourseId = courseId;
    }

    /**
     * Generic constructor; the given price later replaces the server's totalPrice in onNext.
     */
    public ConfirmCourseOrderPresenter(ConfirmOrderContract.View view,
                                       int targetId, String targetType, float price) {
        super(view);
        mTargetId = targetId;
        mTargetType = targetType;
        mPrice = price;
    }

    @Override
    public void subscribe() {
        // TextUtils.isEmpty is true for both null and "", so either value selects the course flow.
        if (TextUtils.isEmpty(mTargetType)) {
            Observable.zip(mOrderService.postCourseOrderInfo(mCourseId, WeldemexApp.app.token),
                    getCourseCover(mCourseId),
                    (orderInfo, cover) -> {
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
                            mOrderInfo = orderInfo;
                            if (orderInfo != null) {
                                mView.showPriceInfo(orderInfo);
                                mView.showPaymentInfo(orderInfo);
                            }
                        }
                    });
            // Return stops the generic target flow below from running as well.
            return;
        }

        Observable<String> observable;
        if ("course".equals(mTargetType)) {
            observable = getCourseCover(mTargetId);
        } else if ("classroom".equals(mTargetType)) {
            observable = getClassroomCover(mTargetId);
        } else if ("item_bank_exercise".equals(mTargetType)) {
            observable = getItemBankExerciseCover(mTargetId);
        } else if ("goodsSpecs".equals(mTargetType)) {
            // goodsSpecs has no cover request, but emitting null still lets zip fire, and the
            // combiner then uses the order's own cover.
            observable = Observable.just(null);
        } else {
            // Any type not matched above is looked up as a VIP cover.
            observable = getVIPCover(mTargetId);
        }

        Observable.zip(mOrderService.postOrderInfo(mTargetId, mTargetType, WeldemexApp.app.token),
                observable,
                (orderInfo, cover) -> {
                    // Example: for "goodsSpecs" the cover is null, so orderInfo.cover.middle is
                    // shown; a non-empty fetched cover is used as it is.
                    String coverUrl = (cover == null || cover.isEmpty()) ? orderInfo.cover.middle : cover;
                    mView.showOrderInfo(coverUrl, orderInfo.title);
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
                        // Unlike the course path, this path shows the server's error message.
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
                        // Every type except item_bank_exercise is shown as RMB-priced; item bank
                        // exercises keep the server's price type.
                        if (!StringUtils.equals("item_bank_exercise", mTargetType)) {
                            mOrderInfo.priceType = "RMB";
                        }

                        // The constructor's price overrides the server total, so a price of 99.0
                        // is shown even if the server sent a different amount.
                        mOrderInfo.totalPrice = mPrice;

                        mView.showPriceInfo(orderInfo);
                        mView.showPaymentInfo(orderInfo);
                    }
                });
    }
}
