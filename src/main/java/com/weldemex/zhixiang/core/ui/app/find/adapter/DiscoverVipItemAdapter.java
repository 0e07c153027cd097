/*
 * Lists membership tiers in a RecyclerView. setData swaps in the list, and each row gets a
 * fixed-ratio container, a background image loaded through one GlideRequests built at
 * construction, the tier name, and a summary of free courses and classrooms. Tapping a row routes
 * to that tier's page through RouterHelper using the item's id.
 */
package com.weldemex.zhixiang.core.ui.app.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.GlideRequests;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.util.RouterHelper;

import java.util.List;

public class DiscoverVipItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Null until setData is called; getItemCount reports 0 then, so onBindViewHolder never reads
     * it while it is null.
     */
    private List<DiscoverItemRes.Vip.ItemsBean> mItems;
    private GlideRequests mGlideRequests;

    public DiscoverVipItemAdapter(Context context) {
        this.mContext = context;
        this.mGlideRequests = GlideApp.with(mContext);
    }

    public void setData(List<DiscoverItemRes.Vip.ItemsBean> items) {
        this.mItems = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_discover_vip_subitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        adjustImageSize(viewHolder, position);
        DiscoverItemRes.Vip.ItemsBean bean = mItems.get(position);
        mGlideRequests.load(bean.background)
                .into(viewHolder.ivBackground);
        viewHolder.tvName.setText(bean.name);
        viewHolder.tvDes.setText(getDes(bean));

        // A new listener is set on each bind and captures this position's bean, so a recycled row
        // never opens a previous item's page.
        viewHolder.itemView.setOnClickListener(view -> {
            RouterHelper.getInstance().toVipPage(mContext, bean.id);
        });
    }

    /**
     * 容器的宽高是等比例
     * 背景图的宽高也是等比例
     * 实现方法：按照图片的等比例（208:96），根据容器的宽度计算需要的高度，再设置给容器的高度
     *
     * @param viewHolder 容器
     * @param position 第几个容器
     */
    private void adjustImageSize(ViewHolder viewHolder, int position) {
        ViewGroup.LayoutParams layoutParams = viewHolder.flContainer.getLayoutParams();
        // Integer arithmetic truncates: a width of 416 gives 192, and a width of 300 gives 28800 /
        // 208 = 138. Only the width already in the layout params is used; the position argument
        // plays no part.
        layoutParams.height = layoutParams.width * 96 / 208;
        viewHolder.flContainer.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View flContainer;
        ImageView ivBackground;
        TextView tvName;
        TextView tvDes;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            flContainer = itemView.findViewById(R.id.flContainer);
            ivBackground = itemView.findViewById(R.id.ivBackground);
            tvName = itemView.findViewById(R.id.tvName);
            tvDes = itemView.findViewById(R.id.tvDes);
        }
    }

    /**
     * Appends each count above zero followed by its localized suffix, courses first, with no
     * separator: 3 courses and 2 classrooms give "3" + few_courses + "2" + few_classes. Counts of
     * zero or less are skipped, and if both are skipped the description is empty.
     */
    private String getDes(DiscoverItemRes.Vip.ItemsBean item) {
        StringBuilder builder = new StringBuilder();
        if (item.freeCourseNum > 0) {
            builder.append(item.freeCourseNum + mContext.getResources().getString(R.string.few_courses));
        }
        if (item.freeClassroomNum > 0) {
            builder.append(item.freeClassroomNum + mContext.getString(R.string.few_classes));
        }
        return builder.toString();
    }
}
