/*
 * Binds follower notifications to ListView rows, pairing each row with the relation string stored
 * at the same position in a SparseArray. getView reuses or inflates a row through view binding,
 * writes the follower's name and formatted time, and derives the button's label and enabled state
 * from that relation. A tap reports the follower's user id to the listener given through
 * setOnItemRelationListener. The list and relations are held by reference, so the caller's later
 * changes to them show on the next refresh.
 */
package com.weldemex.zhixiang.core.ui.message.im.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.bean.message.im.FollowerNotificationBean;
import com.weldemex.zhixiang.core.databinding.FriendNewsItemBinding;

import java.util.List;

/**
 * The users who followed the signed-in user, each with the relation to them (by row) and a
 * button to follow back when they are not followed yet.
 */
public class FriendNewsAdapter extends BaseAdapter {

    /**
     * Called with the user id parsed from the follower's content when the button of an enabled row
     * is tapped.
     */
    public interface OnItemRelationListener {
        void onFollow(int userId);
    }

    private final Context mContext;
    private final int mLayoutId;
    private final List<FollowerNotificationBean.DataBean> mList;
    /**
     * Keyed by row position, not user id, so its entries must follow the order of mList; a
     * position without an entry reads as null.
     */
    private final SparseArray<String> mRelations;
    private OnItemRelationListener mListener;

    public FriendNewsAdapter(Context context, int layoutId, List<FollowerNotificationBean.DataBean> list, SparseArray<String> relations) {
        mContext = context;
        mLayoutId = layoutId;
        mList = list;
        mRelations = relations;
    }

    public void setOnItemRelationListener(OnItemRelationListener listener) {
        mListener = listener;
    }

    public void addItem(FollowerNotificationBean.DataBean bean) {
        // No relation is added here, so the new row reads null and shows a disabled "关注" button
        // until a relation is put at its position.
        mList.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public FollowerNotificationBean.DataBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is bound again; only a null one is inflated, with attachToRoot
        // false because the ListView attaches the row itself.
        FriendNewsItemBinding row = FriendNewsItemBinding.bind(convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        FollowerNotificationBean.DataBean bean = getItem(position);
        row.newsContent.setText(bean.getContent().getUserName() + " 关注了你");
        row.newsTime.setText(TimeUtils.convertMills2Date(bean.getCreatedTime()));
        String relation = mRelations.get(position);
        // Worked cases: "friend" gives 互相关注 and a disabled button, "following" gives 已关注 and
        // disabled, any other non-null value gives 关注 and enabled, and null gives 关注 but disabled.
        boolean followed = "friend".equals(relation) || "following".equals(relation);
        row.fansRelation.setText("friend".equals(relation) ? "互相关注" : followed ? "已关注" : "关注");
        row.fansRelation.setEnabled(relation != null && !followed);
        // A new listener is set on each bind and captures this row's bean, so a recycled view
        // never follows the previous row's user.
        row.fansRelation.setOnClickListener(v -> mListener.onFollow(Integer.parseInt(bean.getContent().getUserId())));
        return row.getRoot();
    }
}
