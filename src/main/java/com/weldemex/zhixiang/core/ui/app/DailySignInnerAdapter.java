/*
 * Binds one calendar sign per grid cell: each bind loads the item's image URL into the cell's
 * image view through the app's Glide module and shows the item's display time as the date label.
 * Implementing LoadMoreModule, with addLoadMoreModule returning a plain BaseLoadMoreModule, gives
 * the adapter its load-more module.
 */
package com.weldemex.zhixiang.core.ui.app;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.CalendarSign;

public class DailySignInnerAdapter extends BaseQuickAdapter<CalendarSign, BaseViewHolder> implements LoadMoreModule {
    public DailySignInnerAdapter() {
        super(R.layout.item_calendar_inner_sign);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarSign item) {
        ImageView ivDailyImage = helper.getView(R.id.iv_daily_image);
        GlideApp.with(getContext())
                .load(item.getImage())
                .into(ivDailyImage);
        helper.setText(R.id.tv_date, item.getShowTime());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
