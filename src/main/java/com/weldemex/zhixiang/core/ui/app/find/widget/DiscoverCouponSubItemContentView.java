package com.weldemex.zhixiang.core.ui.app.find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.databinding.ItemDiscoverCouponSubItemContentBinding;

/**
 * One coupon on the discovery page: its value, name, where it applies, how long it is valid and
 * whether it can still be taken.
 */
public class DiscoverCouponSubItemContentView extends FrameLayout {
    private ItemDiscoverCouponSubItemContentBinding mBinding;

    public DiscoverCouponSubItemContentView(Context context) {
        super(context);
    }

    public DiscoverCouponSubItemContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoverCouponSubItemContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBinding = ItemDiscoverCouponSubItemContentBinding.bind(this);
    }

    /**
     * A "discount" coupon shows its rate as "8折"; any other shows its money as "¥10".
     * With showOperate false the operate button is hidden.
     */
    public void setData(DiscoverItemRes.Coupon.ItemsBean coupon, boolean showOperate) {
        mBinding.esCouponPriceView.setText("discount".equals(coupon.type) ? coupon.rate + "折" : "¥" + coupon.money);
        mBinding.tvName.setText(coupon.getName());
        mBinding.tvLimit.setText(getLimit(coupon));
        mBinding.tvExpiryDate.setText("day".equals(coupon.deadlineMode)
                ? "领取后" + coupon.fixedDay + "天内有效" : "有效期至" + coupon.deadline);
        mBinding.tvOperate.setVisibility(showOperate ? VISIBLE : GONE);
        if (coupon.currentUserCoupon != null) {
            mBinding.tvOperate.setText("已领取");
        } else if (coupon.unreceivedNum > 0) {
            mBinding.tvOperate.setText("立即领取");
        } else {
            mBinding.tvOperate.setText("已领完");
        }
    }

    private static String getLimit(DiscoverItemRes.Coupon.ItemsBean coupon) {
        if ("course".equals(coupon.targetType)) {
            return "适用于课程";
        } else if ("classroom".equals(coupon.targetType)) {
            return "适用于班级";
        } else if ("vip".equals(coupon.targetType)) {
            return "适用于会员";
        }
        return "全站通用";
    }
}
