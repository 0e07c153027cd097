/*
 * Runs a payment page for an order inside a WebView and reacts to the URLs that page navigates to.
 * launch starts the alipay flow with an HTML payment form. launchForResult starts the wechat flow
 * with a page URL, using CODE_PAYMENT as the request code. initIntentData reads the payment method
 * and goods ids first; initView then picks the flow from the payment string, reads the remaining
 * extras and installs a matching WebViewClient. Both flows post a sticky order event through
 * updateOrderView, and an alipay success also opens the bought item's page through onRedirect.
 */
package com.weldemex.zhixiang.core.ui.order.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.databinding.ActivityAlipayBinding;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.order.confirm.ConfirmOrderActivity;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectActivity;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.ItemBankExerciseStudyActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AlipayActivity extends BaseActivity<ActivityAlipayBinding, IBasePresenter> {

    /**
     * Intent extra keys, written by the launch methods and read back in initIntentData and
     * initView; both sides must use the same constant.
     */
    private static final String URL_DATA = "urlData";
    private static final String TARGET_ID = "targetId";
    private static final String TARGET_TYPE = "targetType";
    private final static String ORDER_SN = "order_sn";

    /**
     * URL fragments matched by substring in the alipay WebViewClient. The success marker triggers
     * onRedirect, while the payment-center path or the fail marker only closes the activity.
     */
    private static final String PAYMENT_CALLBACK = "/pay/center/success/show";
    private static final String ALIPAY_CALLBACK_SUCCESS = "alipayCallback?1";
    private static final String ALIPAY_CALLBACK_FAIL = "alipayCallback?0";
    /**
     * CODE_PAYMENT is the request code used by launchForResult; CODE_WXPAY_FINISH is the result
     * code set just before the wechat flow finishes.
     */
    public static final int CODE_PAYMENT = 1;
    public static final int CODE_WXPAY_FINISH = 2;

    /**
     * Starts the alipay flow. data is the HTML later rendered with loadDataWithBaseURL, and
     * payment must equal "alipay" for initView to read these extras. targetId and targetType
     * choose where onRedirect navigates, and goodsId and goodsSpecsId are numeric strings parsed
     * there.
     */
    public static void launch(Context context, String data, int targetId, String targetType, String sn, String payment, String goodsId, String goodsSpecsId) {
        Intent intent = new Intent(context, AlipayActivity.class);
        intent.putExtra(URL_DATA, data);
        intent.putExtra(TARGET_ID, targetId);
        intent.putExtra(TARGET_TYPE, targetType);
        intent.putExtra(ORDER_SN, sn);
        intent.putExtra(PAYMENT, payment);
        intent.putExtra(GOODS_ID, goodsId);
        intent.putExtra(GOODS_SPECS_ID, goodsSpecsId);
        context.startActivity(intent);
    }

    private String mData;
    private int mTargetId;
    private String mTargetType;
    private String mOrderSn;


    /**
     * 微信支付
     */
    public static void launchForResult(Activity context, String url, String sn, String payment, String goodsId, String goodsSpecsId) {
        // Uses startActivityForResult, so the calling activity receives CODE_WXPAY_FINISH when
        // this screen closes after handing off to wechat; payment must equal "wechat" for initView
        // to read the url.
        Intent intent = new Intent(context, AlipayActivity.class);
        intent.putExtra(PAYMENT, payment);
        intent.putExtra(ORDER_SN, sn);
        intent.putExtra(WECHAT_URL, url);
        intent.putExtra(GOODS_ID, goodsId);
        intent.putExtra(GOODS_SPECS_ID, goodsSpecsId);
        context.startActivityForResult(intent, CODE_PAYMENT);
    }

    private static final String WECHAT_URL = "wechat_url";
    private static final String PAYMENT = "payment";
    private String mPayment;
    private String mUrl;
    private static final String GOODS_ID = "goods_id";
    private String mGoodsId;
    private static final String GOODS_SPECS_ID = "goods_specs_id";
    private String mGoodsSpecsId;


    /**
     * Only the payment method and goods ids are read here; the flow-specific extras wait for
     * initView, where the payment string selects which ones apply.
     */
    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mPayment = intent.getStringExtra(PAYMENT);
        mGoodsId = intent.getStringExtra(GOODS_ID);
        mGoodsSpecsId = intent.getStringExtra(GOODS_SPECS_ID);
    }

    @Override
    protected void initView() {
        // A payment value other than "alipay" or "wechat", including null, matches neither branch,
        // so no page is loaded. StringUtils.equals compares null without throwing.
        if (StringUtils.equals(mPayment, "alipay")) {
            mData = getIntent().getStringExtra(URL_DATA);
            // A missing targetId defaults to 0.
            mTargetId = getIntent().getIntExtra(TARGET_ID, 0);
            mOrderSn = getIntent().getStringExtra(ORDER_SN);
            mTargetType = getIntent().getStringExtra(TARGET_TYPE);
            initAlipayData();
        } else if (StringUtils.equals(mPayment, "wechat")) {
            mUrl = getIntent().getStringExtra(WECHAT_URL);
            mOrderSn = getIntent().getStringExtra(ORDER_SN);
            initWxPayData(mUrl);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWxPayData(String wxPayUrl) {
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.dTag("wechat", url);
                // A URL containing the wechat pay scheme is handed to the system with ACTION_VIEW.
                // After 1000 ms the activity sets CODE_WXPAY_FINISH, posts the order event and
                // finishes. Every other URL is reloaded in this WebView with a Referer header.
                // Returning true in both branches means the WebView never follows a link by
                // itself.
                if (url.contains("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    postDelayed(() -> {
                        AlipayActivity.this.setResult(CODE_WXPAY_FINISH);
                        updateOrderView();
                        finish();
                    }, 1000);
                } else {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    // Only navigations reloaded through this branch carry the Referer of
                    // WeldemexApp.app.host; the first loadUrl below sends no extra headers.
                    extraHeaders.put("Referer", WeldemexApp.app.host);
                    view.loadUrl(url, extraHeaders);
                }
                return true;
            }
        });
        getBinding().webView.loadUrl(wxPayUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initAlipayData() {
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load, so the page stops instead of continuing past a
                // certificate problem.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.dTag("alipay", url);
                // Links whose scheme starts with "alipay" are opened by an external app. If no app
                // resolves the intent, the exception is caught and printed, and the WebView stays
                // on its current page.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // NEW_TASK is needed because the intent is started from getBaseContext(),
                        // which is not an Activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getBaseContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // Checks run in order. For example, a URL containing "alipayCallback?1" shows
                    // the join toast and redirects without calling finish here. A URL containing
                    // "alipayCallback?0" or the payment-center path only finishes the activity.
                    if (url.contains(ALIPAY_CALLBACK_SUCCESS)) {
                        showToast(R.string.join_success);
                        onRedirect();
                        return true;
                    } else if (url.contains(PAYMENT_CALLBACK) || url.contains(ALIPAY_CALLBACK_FAIL)) {
                        finish();
                        return true;
                    } else {
                        view.loadUrl(url);
                        return true;
                    }
                }
            }
        });
        // The HTML form passed to launch is rendered as UTF-8 with no base URL and no history URL.
        getBinding().webView.loadDataWithBaseURL(null, mData, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the superclass teardown so it stops loading and releases
        // its resources.
        if (getBinding().webView != null) {
            getBinding().webView.destroy();
        }
    }

    /**
     * 支付宝支付成功回调
     */
    private void onRedirect() {
        // Posts the order event first, then opens the bought item's page. The goods check comes
        // first, so a "course" target with positive goods ids still opens GoodsActivity. The
        // classroom branch closes existing ClassroomActivity instances before launching a fresh
        // one. Unknown types finish activities back to and including ConfirmOrderActivity.
        updateOrderView();
        if (isTargetTypeByGoodsSpecs()) {
            GoodsActivity.launchNotRedirect(this, Integer.parseInt(mGoodsId), Integer.parseInt(mGoodsSpecsId), true);
        } else if (StringUtils.equals("classroom", mTargetType)) {
            ActivityUtils.finishActivity(ClassroomActivity.class);
            ClassroomActivity.launch(this, mTargetId);
        } else if (StringUtils.equals("course", mTargetType)) {
            CourseProjectActivity.launch(this, mTargetId, 0);
        } else if (StringUtils.equals("item_bank_exercise", mTargetType)) {
            ItemBankExerciseStudyActivity.launch(this, mTargetId);
        } else {
            ActivityUtils.finishToActivity(ConfirmOrderActivity.class, true);
        }
    }

    private boolean isTargetTypeByGoodsSpecs() {
        // Returns true for targetType "goodsSpecs", or when both ids are non-null and parse above
        // zero. For example, "12" and "3" give true even for a "course" target. Non-null ids must
        // be numeric, or parseInt throws NumberFormatException.
        if (StringUtils.equals("goodsSpecs", mTargetType)) {
            return true;
        } else if (mGoodsId != null && mGoodsSpecsId != null && Integer.parseInt(mGoodsId) > 0 && Integer.parseInt(mGoodsSpecsId) > 0) {
            return true;
        }
        return false;
    }

    /**
     * 刷新订单列表
     */
    private void updateOrderView() {
        // Posted sticky, so a subscriber that registers after this point still receives it. The
        // event carries the order sn with code 17.
        EventBus.getDefault().postSticky(new MessageEvent<>(mOrderSn, 17));
    }


}
