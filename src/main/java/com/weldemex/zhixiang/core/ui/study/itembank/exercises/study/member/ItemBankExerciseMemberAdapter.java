/*
 * A RecyclerView adapter for the member list that shows either one row per member or a single
 * empty-state row. mCurrentDataState records which; clear, addItems and getItemCount update it,
 * and it is returned as the view type for every position so that onCreateViewHolder and
 * onBindViewHolder pick the matching holder. addItems appends pages, and clear empties the list
 * without notifying.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.ui.widget.EmptyViewHolder;
import com.weldemex.zhixiang.core.ui.widget.circleImageView.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class ItemBankExerciseMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<ItemBankExerciseMember> mItems;
    private Context mContext;

    /**
     * View type and state for the single empty-state row.
     */
    private final static int EMPTY = 0;
    /**
     * View type and state for normal member rows.
     */
    private final static int NOT_EMPTY = 1;
    private int mCurrentDataState;

    public ItemBankExerciseMemberAdapter(Context context) {
        // The default list is a mutable ArrayList, so clear and addAll work. A list passed to the
        // other constructor must be mutable too.
        this(context, new ArrayList<>());
    }

    public ItemBankExerciseMemberAdapter(Context context, List<ItemBankExerciseMember> items) {
        this.mItems = items;
        this.mContext = context;
        this.mCurrentDataState = EMPTY;
    }

    /**
     * Sends no change notification. The fragment calls addItems right after a clear, and addItems
     * does notify.
     */
    public void clear() {
        mItems.clear();
        mCurrentDataState = EMPTY;
    }

    public void addItems(List<ItemBankExerciseMember> items) {
        mItems.addAll(items);
        // Example: a clear followed by an empty page leaves the state EMPTY, so one empty-state
        // row shows.
        if (mItems.size() > 0) {
            mCurrentDataState = NOT_EMPTY;
        } else {
            mCurrentDataState = EMPTY;
        }
        notifyDataSetChanged();
    }

    public ItemBankExerciseMember getItem(int position) {
        // Returns null while the list is empty, which covers a tap on the empty-state row; the
        // fragment checks for null.
        if (mItems == null || mItems.size() == 0) {
            return null;
        }
        return mItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has the same type, which changes only when the data switches between
        // empty and non-empty.
        return mCurrentDataState;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reads the state field rather than viewType; the two hold the same value.
        if (mCurrentDataState == NOT_EMPTY) {
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_item_bank_exercises_member, parent, false);
            return new ViewHolder(rootView);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_empty_visible, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The empty-state holder needs no binding.
        if (mCurrentDataState == NOT_EMPTY) {
            User user = mItems.get(position).getUser();
            ViewHolder viewHolder = (ViewHolder)holder;
            // A default avatar is shown while loading and when the image load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_im_default_avatar)
                    .error(R.drawable.icon_im_default_avatar);
            GlideApp.with(mContext).load(user.getAvatar()).apply(options).into(viewHolder.ivAvatar);
            viewHolder.tvUserName.setText(user.nickname);

        }
    }

    @Override
    public int getItemCount() {
        // Also sets the state as a side effect. An empty list reports one item so the empty view
        // is drawn.
        if (mItems.size() > 0) {
            mCurrentDataState = NOT_EMPTY;
            return mItems.size();
        } else {
            mCurrentDataState = EMPTY;
            return 1;
        }
    }

    /**
     * Caches the avatar and name views of a member row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CircularImageView ivAvatar;
        TextView tvUserName;

        public ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvUserName = view.findViewById(R.id.tv_user_name);

        }
    }
}
