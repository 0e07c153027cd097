/*
 * Feeds a RecyclerView of the user's orders. It shows either a single placeholder row or real
 * order rows, chosen by the shared mCurrentDataState flag. clear and addItems set the flag,
 * getItemCount recomputes it from the list size, getItemViewType returns it, and
 * onCreateViewHolder and onBindViewHolder branch on it, so the flag follows the list before
 * RecyclerView asks for views. Each order row shows the time, number, cover, title, price and a
 * state label styled by the order's state string. Only "created" orders get a tap that reopens
 * payment for the existing order. updateItem flips one order to "success" in place.
 */
package com.weldemex.zhixiang.core.ui.user.mine.order;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.ActivityUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.HomeTabEnmu;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.order.OrderListItem;
import com.weldemex.zhixiang.core.databinding.ViewEmptyVisibleBinding;
import com.weldemex.zhixiang.core.ui.order.confirm.ConfirmOrderActivity;
import com.weldemex.zhixiang.core.ui.widget.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list. The two-argument constructor keeps the caller's list itself, so clear and
     * addItems change that same list.
     */
    private final List<OrderListItem> mItems;

    private final Context mContext;

    /**
     * Holds EMPTY or NOT_EMPTY. It also serves as the only view type, and clear, addItems and
     * getItemCount write it.
     */
    private int mCurrentDataState;

    /**
     * EMPTY and NOT_EMPTY serve both as the data state and as the view-type ids returned by
     * getItemViewType.
     */
    private static final int EMPTY = 0;

    private static final int NOT_EMPTY = 1;

    public MyOrderAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public MyOrderAdapter(Context context, List<OrderListItem> items) {
        mItems = items;
        mContext = context;
        mCurrentDataState = EMPTY;
    }

    /**
     * Does not notify the RecyclerView. The fragment always follows it with addItems, which calls
     * notifyDataSetChanged.
     */
    public void clear() {
        mItems.clear();
        mCurrentDataState = EMPTY;
    }

    public void addItems(List<OrderListItem> items) {
        mItems.addAll(items);
        // The size check runs after appending, so adding an empty page to a filled list keeps
        // NOT_EMPTY. For example, 10 rows plus 0 new stays NOT_EMPTY, while 0 plus 0 becomes
        // EMPTY.
        if (mItems.size() > 0) {
            mCurrentDataState = NOT_EMPTY;
        } else {
            mCurrentDataState = EMPTY;
        }
        notifyDataSetChanged();
    }

    /**
     * Matches on order sn with a null-tolerant equals and changes only the first match to
     * "success", which onBindViewHolder shows as paid. An unknown sn changes nothing and triggers
     * no refresh.
     */
    public void updateItem(String orderSn) {
        for (OrderListItem item : mItems) {
            if (StringUtils.equals(item.getSn(), orderSn)) {
                item.setState("success");
                notifyDataSetChanged();
                break;
            }
        }
    }

    public OrderListItem getItem(int position) {
        // In the empty state, position 0 is the placeholder row, so null is returned instead of
        // indexing an empty list. The fragment's click handler skips null items.
        if (mItems == null || mItems.size() == 0) {
            return null;
        }
        return mItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position, so the list holds either all order rows or
        // only the single empty row.
        return mCurrentDataState;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Branches on the field rather than on viewType. Both are equal because getItemViewType
        // returns this field.
        if (mCurrentDataState == NOT_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_order, parent, false);
            return new ViewHolder(view);
        }
        // Placeholder row: the shared empty layout with the order-specific empty text.
        ViewEmptyVisibleBinding viewEmptyBinding = ViewEmptyVisibleBinding.inflate(
                LayoutInflater.from(mContext), parent, false);
        viewEmptyBinding.tvEmptyText.setText(R.string.order_empty);
        return new EmptyViewHolder(viewEmptyBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder needs no per-position data.
        if (mCurrentDataState != NOT_EMPTY) {
            return;
        }
        OrderListItem orderListItem = mItems.get(position);
        // The cast holds because, in the NOT_EMPTY state, onCreateViewHolder only builds
        // ViewHolder instances.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvOrderTime.setText(TimeUtils.getTime(TimeUtils.DEFAULT_DATE_FORMAT, orderListItem.getCreatedTime()));
        // The resource string is a format pattern, and the order sn fills its placeholder.
        viewHolder.tvOrderNo.setText(String.format(StringUtils.getString(R.string.label_my_order_number), orderListItem.getSn()));
        GlideApp.with(mContext).asDrawable().load(orderListItem.getCover().middle).into(viewHolder.ivCover);
        viewHolder.tvCourseTitle.setText(orderListItem.getTitle());
        viewHolder.tvOrderPrice.setText(orderListItem.getPayAmountWithUnit());
        // Row views are recycled, so each branch resets the enabled flag, background, text and
        // padding that another branch may have set. The three completed states share one paid
        // label.
        switch (orderListItem.getState()) {
            case "success":
            case "finished":
            case "paid":
                // Disabled, so a click listener left on a recycled view by an earlier "created"
                // row does not fire.
                viewHolder.tvOrderState.setEnabled(false);
                viewHolder.tvOrderState.setText(R.string.order_state_success);
                viewHolder.tvOrderState.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.font_t2));
                viewHolder.tvOrderState.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.tvOrderState.setBackground(null);
                // Padding is reset explicitly because only the "created" branch shows the pay
                // background, and this view may be reused from such a row.
                viewHolder.tvOrderState.setPadding(0, 0, 0, 0);
                break;
            // Only unpaid orders are clickable. The tap reopens payment for this existing order.
            case "created":
                viewHolder.tvOrderState.setEnabled(true);
                viewHolder.tvOrderState.setBackground(mContext.getResources().getDrawable(R.drawable.my_order_pay_bg));
                viewHolder.tvOrderState.setText(R.string.order_state_created);
                viewHolder.tvOrderState.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.font_t2));
                viewHolder.tvOrderState.setTextColor(mContext.getResources().getColor(R.color.white));
                // targetId must be an integer string, because Integer.parseInt throws on anything
                // else while the row is being bound.
                initPayEvent(viewHolder.tvOrderState, orderListItem.getTargetType(), Integer.parseInt(orderListItem.getTargetId()), orderListItem.getSn(), Float.valueOf(orderListItem.getPayAmount()));
                break;
            case "closed":
                viewHolder.tvOrderState.setEnabled(false);
                viewHolder.tvOrderState.setBackground(null);
                viewHolder.tvOrderState.setText(R.string.order_state_closed);
                viewHolder.tvOrderState.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.font_t2));
                viewHolder.tvOrderState.setTextColor(mContext.getResources().getColor(R.color.status_danger));
                viewHolder.tvOrderState.setPadding(0, 0, 0, 0);
                break;
            case "refunded":
                viewHolder.tvOrderState.setEnabled(false);
                viewHolder.tvOrderState.setBackground(null);
                viewHolder.tvOrderState.setText(R.string.order_state_refunded);
                viewHolder.tvOrderState.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.font_t2));
                viewHolder.tvOrderState.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.tvOrderState.setPadding(0, 0, 0, 0);
                break;
            // Unknown states show the raw state string as the label text.
            default:
                viewHolder.tvOrderState.setEnabled(false);
                viewHolder.tvOrderState.setBackground(null);
                viewHolder.tvOrderState.setText(orderListItem.getState());
                viewHolder.tvOrderState.setPadding(0, 0, 0, 0);
                break;
        }
    }

    /**
     * Captures the order's values at bind time, so a recycled view gets a fresh listener each time
     * it binds a created order.
     */
    private void initPayEvent(View tvPay, final String targetType, final int targetId, final String orderSn, final float price) {
        tvPay.setOnClickListener(view -> ConfirmOrderActivity.launchExistOrder(mContext, targetType, targetId, orderSn, price));
    }

    /**
     * Shows the proceed button on the empty view. Tapping it posts a MessageEvent carrying the
     * discover tab name with type 50, then finishes whichever activity is on top.
     */
    private void initEmptyView(ViewEmptyVisibleBinding emptyViewBinding) {
        emptyViewBinding.tvEmptyText.setText(R.string.order_empty);
        emptyViewBinding.tvProceed.setVisibility(View.VISIBLE);
        emptyViewBinding.tvProceed.setOnClickListener(view -> {
            EventBus.getDefault().post(new MessageEvent<String>(HomeTabEnmu.discover.name(), 50));
            ActivityUtils.getTopActivity().finish();
        });
    }

    /**
     * Also refreshes mCurrentDataState, because RecyclerView asks for the count before view types.
     * For example, after clear() the next count is 1 and the state is EMPTY.
     */
    @Override
    public int getItemCount() {
        if (mItems.size() > 0) {
            mCurrentDataState = NOT_EMPTY;
            return mItems.size();
        }
        // An empty list still shows a single row holding the empty view.
        mCurrentDataState = EMPTY;
        return 1;
    }

    /**
     * Caches the item_my_order child views so that binding does not look them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;

        TextView tvOrderTime;

        TextView tvOrderNo;

        TextView tvCourseTitle;

        TextView tvOrderPrice;

        TextView tvOrderState;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvOrderTime = itemView.findViewById(R.id.tv_order_time);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
            tvCourseTitle = itemView.findViewById(R.id.tv_course_title);
            tvOrderPrice = itemView.findViewById(R.id.tv_order_price);
            tvOrderState = itemView.findViewById(R.id.tv_order_state);
        }
    }
}
