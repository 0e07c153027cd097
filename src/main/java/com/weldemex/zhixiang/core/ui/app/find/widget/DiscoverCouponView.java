/*
 * Binds its children from XML in onFinishInflate and attaches a vertical list with a coupon
 * adapter there, once. setData then only changes the title and hands the coupons to that adapter,
 * or hides the whole section when there is no coupon data.
 */
package com.weldemex.zhixiang.core.ui.app.find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.databinding.ItemDiscoverCouponBinding;
import com.weldemex.zhixiang.core.ui.app.find.adapter.DiscoverCouponItemAdapter;

/**
 * The coupon section of the discovery page: its title over the list of coupons.
 */
public class DiscoverCouponView extends LinearLayout {
    private ItemDiscoverCouponBinding mBinding;
    private DiscoverCouponItemAdapter mAdapter;

    public DiscoverCouponView(Context context) {
        super(context);
    }

    public DiscoverCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoverCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The binding and adapter exist only after inflation, so setData must be called after
        // this.
        mBinding = ItemDiscoverCouponBinding.bind(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DiscoverCouponItemAdapter(getContext());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    public void setData(DiscoverItemRes.Coupon coupon) {
        // A null value hides the section, and a later non-null call makes it visible again.
        if (coupon == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mBinding.tvCouponTitle.setText(coupon.titleShow);
        mAdapter.setData(coupon.items);
    }
}
