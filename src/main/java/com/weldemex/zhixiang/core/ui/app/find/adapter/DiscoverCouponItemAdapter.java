/*
 * Feeds a RecyclerView of coupon entries. setData swaps in the caller's list and redraws
 * everything, and onCreateViewHolder inflates the same row layout for every position.
 * onBindViewHolder then hands each ItemsBean to the DiscoverCouponSubItemContentView found in that
 * row, which does the actual rendering.
 */
package com.weldemex.zhixiang.core.ui.app.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverCouponSubItemContentView;

import java.util.List;

public class DiscoverCouponItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private List<DiscoverItemRes.Coupon.ItemsBean> mItems;

    public DiscoverCouponItemAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list reference and triggers a full rebind; passing null leaves zero rows
     * because getItemCount guards against it.
     */
    public void setData(List<DiscoverItemRes.Coupon.ItemsBean> items) {
        mItems = items;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_discover_coupon_sub_item_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast to ViewHolder holds because onCreateViewHolder only ever builds this class,
        // whatever the viewType.
        DiscoverItemRes.Coupon.ItemsBean bean = mItems.get(position);
        ((ViewHolder) holder).discoverCouponSubItemContentView.setData(bean, true);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        DiscoverCouponSubItemContentView discoverCouponSubItemContentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The flContent view in the inflated layout must be a
            // DiscoverCouponSubItemContentView, or this assignment throws a ClassCastException.
            discoverCouponSubItemContentView = itemView.findViewById(R.id.flContent);
        }
    }
}
