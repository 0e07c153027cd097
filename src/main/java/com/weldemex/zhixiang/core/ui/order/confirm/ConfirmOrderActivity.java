/*
 * The launch helpers put the target type and id into an intent, plus an order number and price, a
 * user info form, or a VIP sell mode and buy type. initIntentData reads them back, and
 * createPresenter picks the presenter from them, with an order number taking priority over the
 * type. The presenter calls back showOrderInfo, showPriceInfo and showPaymentInfo; showPriceInfo
 * stores the OrderInfo that the coupon choice, payment choice and pay all read. mPayment and
 * mCouponPosition hold the current choices, and tvTotalPrice is rewritten whenever either changes.
 * pay hands the choices to the presenter, whose answers come back through onAlipay, onWxPay,
 * showPasswordError and onPayFinish.
 */
package com.weldemex.zhixiang.core.ui.order.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectEventRes;
import com.weldemex.zhixiang.core.databinding.ActivityConfirmOrderBinding;
import com.weldemex.zhixiang.core.databinding.DialogCouponsBinding;
import com.weldemex.zhixiang.core.databinding.DialogInputPayPwBinding;
import com.weldemex.zhixiang.core.databinding.ItemCouponsLayoutBinding;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.core.CoreEngine;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirms an order of a course, classroom, VIP level, goods spec or item bank (or an unpaid
 * order again), lets the user pick a coupon and a payment, and pays: by coins with the pay
 * password, or through the Alipay / WeChat H5 page.
 */
public class ConfirmOrderActivity extends BaseActivity<ActivityConfirmOrderBinding, ConfirmOrderContract.Presenter>
        implements ConfirmOrderContract.View {

    /**
     * Extra keys shared by the launch helpers and initIntentData; a key changed on one side only
     * would leave its field at the default.
     */
    private static final String TARGET_TYPE = "target_type";
    private static final String TARGET_ID = "target_id";
    private static final String ORDER_SN = "order_sn";
    private static final String PRICE = "price";
    private static final String USER_INFO_COLLECT = "user_info_collect";
    private static final String SELL_MODE = "sell_mode";
    private static final String BUY_TYPE = "buy_type";
    /**
     * Payment codes passed to the presenter as they are, and also used to tell which method is
     * selected.
     */
    private static final String ALIPAY = "alipay";
    private static final String WECHAT = "wechat";
    private static final String COIN = "coin";

    private String mTargetType;
    private int mTargetId;
    private String mOrderSn;
    private float mPrice;
    private UserInfoCollectEventRes mUserInfoCollect;
    private VipLevel.SellMode mSellMode;
    private String mBuyType;
    private OrderInfo mOrderInfo;
    /**
     * Alipay by default; initView selects it again so the icons match the field.
     */
    private String mPayment = ALIPAY;
    /**
     * -1 means no coupon; any other value indexes mOrderInfo.availableCoupons and is passed on to
     * createOrderAndPay.
     */
    private int mCouponPosition = -1;
    /**
     * Binding of the open pay password dialog, or null once it is dismissed; showPasswordError
     * uses it to choose between an inline error and a toast.
     */
    private DialogInputPayPwBinding mPasswordDialog;

    /**
     * A course ("course") or classroom ("classroom") bought on its own.
     */
    public static void launch(Context context, String targetType, int targetId) {
        // No order number is carried, so createPresenter ends at the classroom presenter or at the
        // default course presenter.
        context.startActivity(intent(context, targetType, targetId));
    }

    public static void launchGoodsSpecsOrder(Context context, int specsId, UserInfoCollectEventRes userInfoCollectEventRes) {
        // The user info form travels with the intent, and initView shows its panel straight away
        // when it is present.
        context.startActivity(intent(context, "goodsSpecs", specsId).putExtra(USER_INFO_COLLECT, userInfoCollectEventRes));
    }

    public static void launchItemBankExerciseOrder(Context context, int exerciseId) {
        context.startActivity(intent(context, "item_bank_exercise", exerciseId));
    }

    /**
     * A VIP level's sell mode, bought as new, renewal or upgrade (buyType).
     */
    public static void launchVipOrder(Context context, int levelId, VipLevel.SellMode sellMode, String buyType) {
        context.startActivity(intent(context, "vip", levelId).putExtra(SELL_MODE, sellMode).putExtra(BUY_TYPE, buyType));
    }

    /**
     * An order that was created before and is still unpaid.
     */
    public static void launchExistOrder(Context context, String targetType, int targetId, String orderSn, float price) {
        // With an order number present, createPresenter uses the course presenter with this price
        // whatever the target type, and showPriceInfo offers no coupons.
        context.startActivity(intent(context, targetType, targetId).putExtra(ORDER_SN, orderSn).putExtra(PRICE, price));
    }

    private static Intent intent(Context context, String targetType, int targetId) {
        return new Intent(context, ConfirmOrderActivity.class).putExtra(TARGET_TYPE, targetType).putExtra(TARGET_ID, targetId);
    }

    @Override
    protected void initIntentData(Intent intent) {
        mTargetType = intent.getStringExtra(TARGET_TYPE);
        // A missing extra falls back to 0, null or 0f, which is how an absent order number or sell
        // mode reads as null later.
        mTargetId = intent.getIntExtra(TARGET_ID, 0);
        mOrderSn = intent.getStringExtra(ORDER_SN);
        mPrice = intent.getFloatExtra(PRICE, 0);
        mUserInfoCollect = (UserInfoCollectEventRes) intent.getSerializableExtra(USER_INFO_COLLECT);
        mSellMode = (VipLevel.SellMode) intent.getSerializableExtra(SELL_MODE);
        mBuyType = intent.getStringExtra(BUY_TYPE);
    }

    @Override
    protected ConfirmOrderContract.Presenter createPresenter() {
        // The order of checks matters. An unpaid order is caught before the type, so a "vip" order
        // with an order number gets ConfirmCourseOrderPresenter. Any unmatched type, "course"
        // included, reaches the final line.
        if (mOrderSn != null) {
            return new ConfirmCourseOrderPresenter(this, mTargetId, mTargetType, mPrice);
        } else if ("goodsSpecs".equals(mTargetType)) {
            return new ConfirmGoodsSpecsOrderPresenter(this, mTargetId, mTargetType);
        } else if ("item_bank_exercise".equals(mTargetType)) {
            return new ConfirmItemBankExerciseOrderPresenter(this, mTargetId, mTargetType);
        } else if ("vip".equals(mTargetType)) {
            return new ConfirmVIPOrderPresenter(this, mTargetId, 0, null, mSellMode, mBuyType);
        } else if ("classroom".equals(mTargetType)) {
            return new ConfirmClassOrderPresenter(this, mTargetId);
        }
        return new ConfirmCourseOrderPresenter(this, mTargetId);
    }

    @Override
    protected void initView() {
        initToolBar(R.string.confirm_order);
        getBinding().rlCoupon.setOnClickListener(v -> showCouponDialog());
        getBinding().ivAlipay.setOnClickListener(v -> selectPayment(ALIPAY));
        getBinding().ivWxPay.setOnClickListener(v -> selectPayment(WECHAT));
        getBinding().availableLayout.setOnClickListener(v -> selectPayment(COIN));
        getBinding().tvPay.setOnClickListener(v -> pay());
        // The agreement row shows only when the presenter reports user terms open, and pay checks
        // the box only while the row is visible.
        getBinding().llProtocol.setVisibility(mPresenter.isOpenUserTerms() ? View.VISIBLE : View.GONE);
        // Hidden first; setUserInfoCollectView shows it only when the form asks for collection.
        getBinding().rlInfoCollect.setVisibility(View.GONE);
        if (mUserInfoCollect != null) {
            setUserInfoCollectView(mUserInfoCollect);
        }
        // Sets mPayment and the icons; the total waits for an OrderInfo, since selectPayment skips
        // it while mOrderInfo is null.
        selectPayment(ALIPAY);
    }

    @Override
    protected void loadData() {
        mPresenter.subscribe();
    }

    @Override
    public void showLoading() {
        showLoadingDialog("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void setUserInfoCollectView(UserInfoCollectEventRes result) {
        // Visible only when the form asks for collection, while the title is set either way.
        getBinding().rlInfoCollect.setVisibility(result.isCollectUserInfo() ? View.VISIBLE : View.GONE);
        getBinding().tvFormTitle.setText(result.getFormTitle());
    }

    @Override
    public void showOrderInfo(String cover, String title) {
        // Only one of the two panels is shown, and the cover is loaded into that panel's image;
        // both titles are set so the visible panel has one.
        boolean vip = "vip".equals(mTargetType);
        getBinding().rlVipPanel.setVisibility(vip ? View.VISIBLE : View.GONE);
        getBinding().rlCourseOrClassPanel.setVisibility(vip ? View.GONE : View.VISIBLE);
        getBinding().tvCourseTitle.setText(title);
        getBinding().tvVipName.setText(title);
        GlideApp.with(this).load(cover).apply(Constants.IMAGE_COURSE_OPTION)
                .into(vip ? getBinding().ivVipIcon : getBinding().ivCourseImage);
    }

    @Override
    public void showPriceInfo(OrderInfo orderInfo) {
        // Stored first because selectCoupon, selectPayment, updateCoinPayable and pay all read it.
        mOrderInfo = orderInfo;
        if ("vip".equals(mTargetType) && mOrderSn == null) {
            // The VIP presenter hands on the order info alone: the level's panel shows its title and cover.
            showOrderInfo(orderInfo.cover.middle, orderInfo.title);
        }
        // Both price views get the same text, since only one panel is visible.
        getBinding().tvPrice.setText(orderInfo.getPriceWithUnit());
        getBinding().tvVipPrice.setText(orderInfo.getPriceWithUnit());
        // An unpaid order keeps the coupon it was created with.
        boolean hasCoupons = mOrderSn == null && orderInfo.availableCoupons != null && !orderInfo.availableCoupons.isEmpty();
        getBinding().rlCoupon.setVisibility(hasCoupons ? View.VISIBLE : View.GONE);
        // Preselects the first coupon when any are offered; otherwise -1 passes null to the order
        // info's check.
        selectCoupon(hasCoupons ? 0 : -1);
    }

    @Override
    public void showPaymentInfo(OrderInfo orderInfo) {
        // Coins are offered only when the order info has an account and a positive coin rate. The
        // balance is shown with two decimals, so 12.5 reads 12.50.
        boolean coinPayable = orderInfo.account != null && orderInfo.coinRate > 0;
        getBinding().availableLayout.setVisibility(coinPayable ? View.VISIBLE : View.GONE);
        if (coinPayable) {
            getBinding().tvAvailableMoneyTitle.setText(getString(R.string.confirm_order_coin_balance, orderInfo.coinName));
            getBinding().tvAvailableBalance.setText(String.format("%.2f", orderInfo.account.cash));
        }
        // Reads mOrderInfo, so showPriceInfo must have run before this callback.
        updateCoinPayable();
    }

    private void selectCoupon(int position) {
        mCouponPosition = position;
        // A negative position means no coupon; any other position must lie within
        // availableCoupons.
        OrderInfo.Coupon coupon = position < 0 ? null : mOrderInfo.availableCoupons.get(position);
        // Passed to the order info before any sum is read below, so the total and the coin check
        // follow the current coupon.
        mOrderInfo.check(coupon);
        getBinding().tvCouponValue.setText(coupon == null ? getString(R.string.confirm_order_no_coupon) : coupon.toString(mOrderInfo));
        // The total is read in coins or RMB to match the current payment.
        getBinding().tvTotalPrice.setText(mOrderInfo.getSumPriceByTypeWithUnit(COIN.equals(mPayment) ? OrderInfo.COIN : OrderInfo.RMB));
        // The coin sum may change with the coupon, so coin availability is checked again.
        updateCoinPayable();
    }

    /**
     * Coins can pay only an order that the balance covers in full.
     */
    private void updateCoinPayable() {
        // For example, cash 50 against a coin sum of 60 disables the coin row, while cash 60
        // against 60 enables it because the test is >=.
        boolean enough = mOrderInfo.account != null && mOrderInfo.coinRate > 0
                && mOrderInfo.account.cash >= mOrderInfo.getSumPriceByType(OrderInfo.COIN);
        getBinding().availableLayout.setEnabled(enough);
        // A coin choice that is no longer covered switches to Alipay, which also rewrites the
        // total in RMB.
        if (!enough && COIN.equals(mPayment)) {
            selectPayment(ALIPAY);
        }
    }

    private void selectPayment(String payment) {
        mPayment = payment;
        // Only the chosen method's view is marked selected.
        getBinding().ivAlipay.setSelected(ALIPAY.equals(payment));
        getBinding().ivWxPay.setSelected(WECHAT.equals(payment));
        getBinding().availableLayout.setSelected(COIN.equals(payment));
        // Null before the first showPriceInfo, which later writes the total through selectCoupon.
        if (mOrderInfo != null) {
            getBinding().tvTotalPrice.setText(mOrderInfo.getSumPriceByTypeWithUnit(COIN.equals(payment) ? OrderInfo.COIN : OrderInfo.RMB));
        }
    }

    private void showCouponDialog() {
        // A new dialog is built on each tap, and the adapter reads mCouponPosition at bind time,
        // so the current choice is ticked.
        DialogCouponsBinding binding = DialogCouponsBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        // The resource id 0 is never used, since getView inflates every row itself.
        binding.rvContent.setAdapter(new ArrayAdapter<OrderInfo.Coupon>(this, 0, mOrderInfo.availableCoupons) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                ItemCouponsLayoutBinding item = ItemCouponsLayoutBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                OrderInfo.Coupon coupon = getItem(position);
                item.tvType.setText(coupon.toCouponString(mOrderInfo));
                item.tvValidity.setText(coupon.deadline);
                item.tvSelector.setSelected(position == mCouponPosition);
                return item.getRoot();
            }
        });
        binding.rvContent.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the chosen coupon again clears it. With coupon 1 chosen, tapping 1 selects
            // -1, while tapping 2 selects 2.
            selectCoupon(position == mCouponPosition ? -1 : position);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void pay() {
        // Nothing is paid before the price info has arrived.
        if (mOrderInfo == null) {
            return;
        }
        // The agreement box is required only while its row is shown.
        if (getBinding().llProtocol.getVisibility() == View.VISIBLE && !getBinding().cbProtocol.isChecked()) {
            showToast(R.string.confirm_order_agree_protocol);
            return;
        }
        if (COIN.equals(mPayment)) {
            // A hasPayPassword of 0 stops here with a toast, and nothing is sent.
            if (mOrderInfo.hasPayPassword == 0) {
                showToast(R.string.confirm_order_set_pay_password);
            } else {
                showPasswordDialog();
            }
        } else if (mOrderSn != null) {
            // An existing order is paid again with only the payment and its number.
            mPresenter.payOrderByRMB(mPayment, mOrderSn);
        } else {
            // A new order goes out with an empty password, the RMB sum, the coupon index and the
            // buy type.
            mPresenter.createOrderAndPay(mPayment, "", mOrderInfo.getSumPriceByType(OrderInfo.RMB), mCouponPosition, mBuyType);
        }
    }

    /**
     * Confirm leaves the dialog open, so a wrong password can be shown inside it through
     * mPasswordDialog.
     */
    private void showPasswordDialog() {
        DialogInputPayPwBinding binding = DialogInputPayPwBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        binding.tvPaymentError.setVisibility(View.GONE);
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            String password = binding.etInputPw.getText().toString();
            // The coin sum is sent as text for an existing order (60.0 becomes "60.0") and as a
            // number for a new one.
            String coins = String.valueOf(mOrderInfo.getSumPriceByType(OrderInfo.COIN));
            if (mOrderSn != null) {
                mPresenter.payOrderByCoin(mOrderSn, coins, password);
            } else {
                mPresenter.createOrderAndPay(COIN, password, mOrderInfo.getSumPriceByType(OrderInfo.COIN), mCouponPosition, mBuyType);
            }
        });
        // Clearing the field on dismiss sends later errors to a toast instead of a closed dialog.
        dialog.setOnDismissListener(d -> mPasswordDialog = null);
        // Set before show, so an error arriving while the dialog is up finds it.
        mPasswordDialog = binding;
        dialog.show();
    }

    @Override
    public void showPasswordError(String message) {
        // Errors go inline while the password dialog is open, and to a toast otherwise.
        if (mPasswordDialog != null) {
            mPasswordDialog.tvPaymentError.setVisibility(View.VISIBLE);
            mPasswordDialog.tvPaymentError.setText(message);
        } else {
            showToast(message);
        }
    }

    @Override
    public void onAlipay(String channel, String orderSN) {
        // Hands the Alipay channel string and the order's target and goods ids to the plugin
        // screen named AlipayActivity.
        CoreEngine.create(this).runNormalPlugin("AlipayActivity", this, intent -> {
            intent.putExtra("urlData", channel);
            intent.putExtra("targetId", mOrderInfo.targetId);
            intent.putExtra("targetType", mOrderInfo.targetType);
            intent.putExtra("order_sn", orderSN);
            intent.putExtra("payment", ALIPAY);
            intent.putExtra("goods_id", mOrderInfo.goodsId);
            intent.putExtra("goods_specs_id", mOrderInfo.specsId);
        });
    }

    @Override
    public void onWxPay(String channel, String orderSN) {
        // WeChat uses the same plugin screen, started for a result with request code 1 that
        // onActivityResult checks.
        Bundle bundle = new Bundle();
        bundle.putString("wechat_url", channel);
        bundle.putString("order_sn", orderSN);
        bundle.putString("payment", WECHAT);
        bundle.putString("goods_id", mOrderInfo.goodsId);
        bundle.putString("goods_specs_id", mOrderInfo.specsId);
        CoreEngine.create(this).runNormalPluginWithBundleForResult("AlipayActivity", this, bundle, 1);
    }

    @Override
    public void onPayFinish() {
        finish();
    }

    @Override
    public void showWxPayNotSupportToast() {
        showToast(R.string.confirm_order_wechat_not_support);
    }

    @Override
    public void updateOrderList(String orderSN) {
        // Posted sticky with the order number and code 17, so a subscriber that registers later
        // still receives it.
        EventBus.getDefault().postSticky(new MessageEvent<>(orderSN, 17));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 2 for request 1 closes this screen; any other result leaves the order
        // open for another try.
        if (requestCode == 1 && resultCode == 2) {
            finish();
        }
    }
}
