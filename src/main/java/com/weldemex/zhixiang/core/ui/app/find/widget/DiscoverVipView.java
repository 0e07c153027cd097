/*
 * Shows one VIP section: a title plus a horizontal RecyclerView whose adapter receives the
 * section's items. The view must come from XML so that onFinishInflate can bind its children
 * before setData is called.
 */
package com.weldemex.zhixiang.core.ui.app.find.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.databinding.ItemDiscoverVipBinding;
import com.weldemex.zhixiang.core.ui.app.find.adapter.DiscoverVipItemAdapter;

/**
 * The VIP section of the discovery page: its title over a row of the school's VIP level cards.
 */
public class DiscoverVipView extends LinearLayout {

    private ItemDiscoverVipBinding mBinding;
    private DiscoverVipItemAdapter mAdapter;

    public DiscoverVipView(Context context) {
        this(context, null);
    }

    public DiscoverVipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding to this works only after inflation has added the child views. mBinding and
        // mAdapter stay null until then, so calling setData earlier throws.
        mBinding = ItemDiscoverVipBinding.bind(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new DiscoverVipItemAdapter(getContext());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    public void setData(DiscoverItemRes.Vip vip) {
        // titleShow wins when it is non-empty; null or "" falls back to title.
        mBinding.tvTitle.setText(TextUtils.isEmpty(vip.titleShow) ? vip.title : vip.titleShow);
        mAdapter.setData(vip.items);
    }
}
