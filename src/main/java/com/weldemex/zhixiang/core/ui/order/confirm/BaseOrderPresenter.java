/*
 * Drives the confirm-order screen. subscribe loads an order's pricing together with a cover image
 * and pushes both to the view; the pay methods then create or pay an order and route the server's
 * reply. With an empty mTargetType it uses mCourseId and the course order endpoint. Otherwise
 * mTargetId and mTargetType pick the cover source and the generic endpoint, and the constructor's
 * price replaces totalPrice. mOrderInfo is set in subscribe's onNext and read when building order
 * parameters, so the order info must arrive before createOrderAndPay runs.
 */
package com.weldemex.zhixiang.core.ui.order.confirm;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.module.order.service.IOrderService;
import com.weldemex.zhixiang.core.module.order.service.OrderServiceImpl;
import com.weldemex.zhixiang.core.module.plugin.service.IPluginService;
import com.weldemex.zhixiang.core.module.plugin.service.PluginServiceImpl;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.ClassroomServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.IClassroomService;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.IItemBankExerciseService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.service.ItemBankExerciseServiceImpl;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.encrypt.XXTEA;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseOrderPresenter extends BaseRecyclePresenter implements ConfirmOrderContract.Presenter {

    /**
     * Request parameter names, plus the "status", "paymentHtml" and "id" field names read from
     * JSON replies.
     */
    public final static String STATUS = "status";
    public final static String STATUS_PAID = "paid";
    public final static String PAY_PASSWORD = "payPassword";
    public final static String COUPON_CODE = "couponCode";
    public final static String COIN_PAYAMOUNT = "coinPayAmount";
    public final static String PAYMENT_HTML = "paymentHtml";
    public final static String APP_PAY = "appPay";
    public final static String ORDER_ID = "id";
    public final static String VIP_NUM = "num";
    public final static String VIP_UNIT = "unit";
    public static final String PAYMENT = "payment";
    public static final String TARGET_TYPE = "targetType";
    public static final String TARGET_ID = "targetId";

    /**
     * mCourseId is read only on the empty-target-type path, and neither constructor assigns it, so
     * it must be set from outside before subscribe.
     */
    public int mCourseId;
    public float mPrice;
    public OrderInfo mOrderInfo;
    public String mTargetType;
    public int mTargetId;
    protected ConfirmOrderContract.View mView;

    /**
     * Each presenter creates its own service instances.
     */
    public ICourseService mCourseService = new CourseServiceImpl();
    public IOrderService mOrderService = new OrderServiceImpl();
    public IClassroomService mClassroomService = new ClassroomServiceImpl();
    public IPluginService mPluginService = new PluginServiceImpl();
    public IItemBankExerciseService mIItemBankExerciseService = new ItemBankExerciseServiceImpl();
    public IUserService mUserService = new UserServiceImpl();
    public ISchoolService mSchoolService = new SchoolServiceImpl();

    /**
     * Leaves the target fields at 0 and null, so subscribe takes the course path unless they are
     * assigned later.
     */
    public BaseOrderPresenter(ConfirmOrderContract.View view) {
        mView = view;
    }

    public BaseOrderPresenter(ConfirmOrderContract.View view, int targetId, String targetType, float price) {
        mView = view;
        mTargetId = targetId;
        mTargetType = targetType;
        mPrice = price;
    }

    @Override
    public void subscribe() {
        // A null or empty target type selects the course order endpoint and the course cover.
        if (TextUtils.isEmpty(mTargetType)) {
            //判断课程订单信息
            Observable.zip(mOrderService.postCourseOrderInfo(mCourseId, WeldemexApp.app.token), getCourseCover(mCourseId), (orderInfo, url) -> {
                mView.showOrderInfo(url, orderInfo.title);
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
                    // The null check means a null reply leaves the price and payment sections
                    // unset, while mOrderInfo is still overwritten with null.
                    if (orderInfo != null) {
                        mView.showPriceInfo(orderInfo);
                        mView.showPaymentInfo(orderInfo);
                    }
                }
            });
        } else {
            //判断来源，获取封面信息
            Observable<String> observable;
            // "course" uses the course cover, "classroom" the classroom cover, and any other type
            // falls back to the VIP level icon.
            if (StringUtils.equals("course", mTargetType)) {
                observable = getCourseCover(mTargetId);
            } else if (StringUtils.equals("classroom", mTargetType)) {
                observable = getClassroomCover(mTargetId);
            } else {
                observable = getVIPCover(mTargetId);
            }
            Observable.zip(mOrderService.postOrderInfo(mTargetId, mTargetType, WeldemexApp.app.token), observable, (orderInfo, url) -> {
                mView.showOrderInfo(url, orderInfo.title);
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
                    // On this path the server's own error message is shown before the screen
                    // closes, unlike the fixed hint on the course path.
                    mView.showToast(error.message);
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
                    // The constructor's price replaces the server's totalPrice, and priceType is
                    // always set to "RMB".
                    mOrderInfo.totalPrice = mPrice;
                    mOrderInfo.priceType = "RMB";
                    mView.showPriceInfo(orderInfo);
                    mView.showPaymentInfo(orderInfo);
                }
            });
        }
    }

    @Override
    public Observable<String> getCourseCover(int courseId) {
        // Each cover lookup maps its result to a single URL string: the middle-size cover for
        // courses, classrooms and exercises, and the icon for VIP levels.
        return mCourseService.getCourse(courseId, WeldemexApp.app.token)
                .flatMap(courseProjectResult -> Observable.just(courseProjectResult.courseSet.cover.middle));
    }

    @Override
    public Observable<String> getClassroomCover(int classroomId) {
        return mClassroomService.getClassroom(classroomId, WeldemexApp.app.token)
                .flatMap(classroomResult -> Observable.just(classroomResult.cover.middle));
    }

    @Override
    public Observable<String> getVIPCover(int vipId) {
        return mPluginService.getVipLevel(vipId)
                .flatMap(vipLevelBean -> Observable.just(vipLevelBean.getIcon()));
    }

    @Override
    public Observable<String> getItemBankExerciseCover(int exerciseId) {
        return mIItemBankExerciseService.getItemBankExercises(exerciseId, WeldemexApp.app.token)
                .flatMap(projectResult -> Observable.just(projectResult.getCover().middle));
    }

    /**
     * Builds parameters from mOrderInfo, then creates the order on an io thread. It reads the new
     * order's "id" and chains goPay with it, observing the result on the main thread. The reply's
     * "sn" and status go to responseDeal. Error code 5002605 is shown through showPasswordError,
     * and other errors are toasted.
     */
    @Override
    public void createOrderAndPay(String payment, String payPassword, float totalPrice, int couponPostion, String buyType) {
        Map<String, String> params = createParameter(payment, payPassword, totalPrice, couponPostion, buyType);
        mOrderService.createOrder(params, WeldemexApp.app.token)
                .subscribeOn(Schedulers.io())
                .flatMap(jsonElement -> {
                    if (jsonElement != null) {
                        String orderId = jsonElement.get(ORDER_ID).getAsString();
                        return mOrderService.goPay(orderId, mOrderInfo.targetType, payment, WeldemexApp.app.token);
                    }
                    // A null reply from order creation hides loading and toasts pay_fail instead
                    // of calling goPay.
                    mView.hideLoading();
                    mView.showToast(R.string.pay_fail);
                    return null;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingDialog("");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        if (5002605 == error.code) {
                            mView.showPasswordError(error.message);
                        } else {
                            mView.showToast(error.message);
                        }
                    }

                    @Override
                    public void onNext(JsonObject resultResponse) {
                        String orderSn = resultResponse.get("sn").getAsString();
                        responseDeal(resultResponse, orderSn, payment);
                    }
                });
    }

    /**
     * A couponPosition of -1 means no coupon. Any other value indexes availableCoupons, so it must
     * lie within that list whenever the list is non-empty.
     */
    private Map<String, String> createParameter(String payment, String payPassword, float totalPrice, int couponPosition, String buyType) {
        Map<String, String> params = new HashMap<>();
        if (couponPosition != -1) {
            if (mOrderInfo.availableCoupons != null && mOrderInfo.availableCoupons.size() > 0) {
                params.put(COUPON_CODE, mOrderInfo.availableCoupons.get(couponPosition).code);
            }
        }
        // Coin payments add the amount and the XXTEA-encrypted, Base64-encoded password. For
        // example, a totalPrice of 12.5f is sent as "12.5".
        if (StringUtils.equals("coin", payment)) {
            params.put(COIN_PAYAMOUNT, totalPrice + "");
            params.put(PAY_PASSWORD, XXTEA.encryptToBase64String(payPassword, "WeldeMex"));
        }
        params.put(TARGET_TYPE, mOrderInfo.targetType);
        params.put(TARGET_ID, mOrderInfo.targetId + "");
        //当目标类型是规格时，所传id不一样
        if (StringUtils.equals("goodsSpecs", mOrderInfo.targetType)) {
            params.put(TARGET_ID, mOrderInfo.specsId);
        }
        params.put(APP_PAY, "Y");
        params.put(PAYMENT, payment);
        //vip特殊参数
        if (StringUtils.equals("vip", mOrderInfo.targetType)) {
            // For VIP orders, only buyType is sent when CompatibleUtils.isSupportVersion(21) is
            // true; otherwise the duration and unit type are sent as num and unit.
            if (CompatibleUtils.isSupportVersion(21)) {
                params.put("buyType", buyType);
            } else {
                params.put(VIP_NUM, mOrderInfo.duration + "");
                params.put(VIP_UNIT, mOrderInfo.unitType);
            }
        }
        return params;
    }

    /**
     * Pays an existing order with coin, encrypting the password the same way as createParameter.
     * Only a "paid" status triggers the success toast, the list update and onPayFinish; any other
     * status leaves the screen unchanged.
     */
    @Override
    public void payOrderByCoin(String orderSn, String amount, String password) {
        mOrderService.payOrderByCoin(orderSn, amount, XXTEA.encryptToBase64String(password, "WeldeMex"), WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingDialog("");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {

                        if (5002605 == error.code) {
                            mView.showPasswordError(error.message);
                        } else {
                            mView.showToast(error.message);
                        }
                    }

                    @Override
                    public void onNext(JsonObject responseBody) {
                        if (StringUtils.equals(responseBody.get(STATUS).getAsString(), STATUS_PAID)) {
                            mView.showToast(R.string.join_success);
                            mView.updateOrderList(orderSn);
                            mView.onPayFinish();
                        }
                    }
                });
    }

    /**
     * Pays an existing order with a real-money method. The reply goes to responseDeal together
     * with the sn the caller passed in.
     */
    @Override
    public void payOrderByRMB(String payment, String orderSn) {
        mOrderService.payOrderByRMB(payment, orderSn, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingDialog("");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        mView.showToast(error.message);
                    }

                    @Override
                    public void onNext(JsonObject resultResponse) {
                        responseDeal(resultResponse, orderSn, payment);
                    }
                });
    }

    /**
     * Hides loading, then routes the reply by status and payment name. A "paid" status finishes
     * regardless of payment. "alipay" or "Alipay_LegacyWap" hand an HTML form to the view, and
     * "wechat" or "WechatPay_MWeb" hand a URL. Any other unpaid combination does nothing further.
     */
    private void responseDeal(JsonObject jsonObject, String orderSn, String payment) {
        mView.hideLoading();
        String status = jsonObject.get(STATUS).getAsString();
        if (StringUtils.equals(STATUS_PAID, status)) {
            mView.showToast(R.string.join_success);
            mView.updateOrderList(orderSn);
            mView.onPayFinish();
        } else if (StringUtils.equals("alipay", payment) || StringUtils.equals("Alipay_LegacyWap", payment)) {
            String htmlBody = jsonObject.get(PAYMENT_HTML).getAsString();
            // replaceFirst changes only the first case-sensitive "post" in the HTML. For example,
            // `<form method="post">` becomes `<form method="get">` when that is the first
            // occurrence.
            Pattern pattern = Pattern.compile("post");
            Matcher matcher = pattern.matcher(htmlBody);
            String realHtml = matcher.replaceFirst("get");
            mView.onAlipay(realHtml, orderSn);
        } else if (StringUtils.equals("wechat", payment) || StringUtils.equals("WechatPay_MWeb", payment)) {
            // A reply without a paymentUrl field shows the not-supported toast instead of starting
            // wechat payment.
            if (jsonObject.get("paymentUrl") == null) {
                //不支持
                mView.showWxPayNotSupportToast();
            } else {
                // 调起微信支付
                mView.onWxPay(jsonObject.get("paymentUrl").getAsString(), orderSn);
            }
        }
    }


    /**
     * Returns true only when the purchase agreement's open flag equals "1".
     */
    @Override
    public boolean isOpenUserTerms() {
        return StringUtils.equals(mSchoolService.getCoursePurchaseAgreement().getOpen(), "1");
    }
}
