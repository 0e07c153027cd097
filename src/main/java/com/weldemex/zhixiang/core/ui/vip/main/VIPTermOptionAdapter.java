/*
 * Lists the sell modes of a VIP level as selectable term options, each showing its title, price
 * with unit and an optional tag, and tracks one selected index. A tap reports the position bound
 * to that row to the OnItemClickListener, then makes it the selected row. The whole list is then
 * rebound so only the row at that index shows the selected background and checked icon. Callers
 * can read or change the selection with getPosition and setPosition.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;

import java.util.ArrayList;
import java.util.List;

public class VIPTermOptionAdapter extends RecyclerView.Adapter<VIPTermOptionAdapter.ViewHolder> {
    private final Context mContext;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so the first option appears selected before any tap; setSellModeList leaves it
     * unchanged.
     */
    private int mSelectItemPosition = 0;

    private List<VipLevel.SellMode> sellModeList;

    /**
     * Starts with an empty list so getItemCount returns 0 until setSellModeList is called.
     */
    public VIPTermOptionAdapter(Context context) {
        mContext = context;
        sellModeList = new ArrayList<>();
    }

    public VIPTermOptionAdapter(Context context, List<VipLevel.SellMode> items) {
        this.mContext = context;
        this.sellModeList = items;
    }

    public void setSellModeList(List<VipLevel.SellMode> items) {
        this.sellModeList = items;
        notifyDataSetChanged();
    }

    public int getPosition() {
        return mSelectItemPosition;
    }

    public void setPosition(int position) {
        this.mSelectItemPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_vip_select_terms1, parent, false)
        );
        // The handler is attached once per holder rather than on every bind. It reads the position
        // from the view tag written in onBindViewHolder, so a recycled holder reports the position
        // it currently shows. The selection only moves on a tap when a listener has been set.
        viewHolder.rlOptionRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    int position = (int) viewHolder.rlOptionRoot.getTag();
                    mOnItemClickListener.onItemClick(viewHolder.rlOptionRoot, position);
                    setPosition(position);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Records the current position for the click handler created in onCreateViewHolder.
        holder.rlOptionRoot.setTag(position);

        if (position == this.mSelectItemPosition) {
            holder.rlOptionRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_vip_terms_options_selected));
            holder.ivChecked.setImageResource(R.drawable.icon_vip_checked);
        } else {
            holder.rlOptionRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_vip_terms_options_normal));
            holder.ivChecked.setImageResource(R.drawable.icon_vip_unchecked);
        }

        holder.tvTerms.setText(sellModeList.get(position).getTitle());
        holder.tvPrice.setText(sellModeList.get(position).getPrice().getPriceWithUnit());

        if (!StringUtils.isEmpty(sellModeList.get(position).getTag())) {
            holder.tvNewCustomerTag.setVisibility(View.VISIBLE);
            holder.tvNewCustomerTag.setText(sellModeList.get(position).getTag());
        } else {
            // INVISIBLE rather than GONE keeps the tag's space reserved in rows that have no tag.
            holder.tvNewCustomerTag.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return sellModeList.size();
    }

    public interface OnItemClickListener {
        /**
         * @param position 点击的item的位置
         */
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNewCustomerTag;
        TextView tvTerms;
        TextView tvPrice;
        RelativeLayout rlOptionRoot;
        ImageView ivChecked;

        public ViewHolder(View itemView) {
            super(itemView);

            tvNewCustomerTag = itemView.findViewById(R.id.tv_new_customer_tag);
            tvTerms = itemView.findViewById(R.id.tv_terms);
            tvPrice = itemView.findViewById(R.id.tv_price);
            rlOptionRoot = itemView.findViewById(R.id.rl_option_root);
            ivChecked = itemView.findViewById(R.id.iv_checked);
        }
    }
}
