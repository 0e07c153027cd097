/*
 * Renders one row per month group: a month title above a three-column grid of that month's signs,
 * built with DailySignInnerAdapter. Taps inside a grid are forwarded to the CalendarListener set
 * by the activity, and the load-more module lets the activity page this outer list.
 */
package com.weldemex.zhixiang.core.ui.app;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.CalendarSign;

public class DailySignListAdapter extends BaseQuickAdapter<DailySignListActivity.CalendarSignAdapterEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read at tap time, so a listener set after rows are bound still receives taps.
     */
    private DailySignListActivity.CalendarListener mCalendarListener;


    public DailySignListAdapter() {
        super(R.layout.item_calendar_sign);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailySignListActivity.CalendarSignAdapterEntity item) {
        helper.setText(R.id.tv_month, item.getDateTitle());
        RecyclerView recyclerView = helper.getView(R.id.rv_daily_sign_list);
        // Creates the inner adapter and its click wiring only the first time a row view is bound.
        // Later binds of a recycled row just swap the list, so the click listener is never
        // attached twice.
        if (recyclerView.getAdapter() == null) {
            DailySignInnerAdapter innerAdapter = new DailySignInnerAdapter();
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(innerAdapter);
            innerAdapter.setList(item.getList());
            innerAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Takes the item from the inner adapter's current list, which stays correct after
                // a recycled row has been rebound to another month.
                CalendarSign calendarSign = (CalendarSign) adapter.getItem(position);
                if (mCalendarListener != null) {
                    mCalendarListener.onItemClick(calendarSign);
                }
            });
        } else {
            ((DailySignInnerAdapter) recyclerView.getAdapter()).setList(item.getList());
        }
    }


    public void setCalendarListener(DailySignListActivity.CalendarListener calendarListener) {
        mCalendarListener = calendarListener;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
