/*
 * Shows the follow notifications the current user has received, one row per sender, with the
 * user's relationship to each sender and a way to follow them back. On every onStart it clears its
 * state and asks the presenter for notifications; setNotifications adds each new sender to the
 * adapter and to ids, then requests friendships for those ids. setFriendships writes the reply
 * into relations by position, which the adapter also holds, and refreshes the list. A follow tap
 * goes through ApiFollow; success sets isFollow, which onStop turns into one sticky MessageEvent.
 */
package com.weldemex.zhixiang.core.ui.message.imNotice;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.message.im.FollowerNotificationBean;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.databinding.ActivityFriendNoticeBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.message.im.adapter.FriendNewsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FriendNoticeActivity extends BaseActivity<ActivityFriendNoticeBinding, FriendNoticeContract.Presenter>
        implements FriendNoticeContract.View {

    private User mUser;

    private FriendNewsAdapter mAdapter;

    /**
     * Sender ids already added during the current load, so several notifications from one user
     * produce a single row; replaced with a new list on each load.
     */
    private ArrayList existIds;

    private ArrayList<FollowerNotificationBean.DataBean> mList;

    /**
     * Set only by followSuccess and cleared in onStop after the event is posted, so one event
     * covers any number of follows made while the screen was visible.
     */
    public boolean isFollow = false;

    /**
     * Sender ids in the same order the rows were added; sent to getFriendships, whose reply is
     * read by matching position.
     */
    private ArrayList<String> ids = new ArrayList<>();

    /**
     * Relationship strings keyed by row position, shared with the adapter so writing here and
     * calling notifyDataSetChanged updates the rows.
     */
    private SparseArray<String> relations = new SparseArray<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, FriendNoticeActivity.class));
    }

    @Override
    protected FriendNoticeContract.Presenter createPresenter() {
        return new FriendNoticePresenter(this);
    }

    @Override
    protected void initView() {
        initData();
        // Resets the unread count of the "user" conversation, the type that
        // NotificationCenterActivity routes to this screen.
        IMClient.getClient().getConvManager().clearReadCount("user");
    }

    private void initData() {
        initToolBar(getString(R.string.friend_verified));
        mList = new ArrayList<>();
        mUser = ApiTokenUtils.getUserInfo();
        mAdapter = new FriendNewsAdapter(mContext, R.layout.friend_news_item, mList, relations);
        getBinding().friendNewsList.setAdapter(mAdapter);
        // The adapter passes the id of the user whose relation control was tapped.
        mAdapter.setOnItemRelationListener(i -> ApiFollow(i));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads every time the screen becomes visible, including on return from another screen.
        ApiGetNotifications();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFollow) {
            EventBus.getDefault().postSticky(new MessageEvent(41));
            isFollow = false;
        }
    }

    private void ApiFollow(int userId) {
        Map<String, String> map = new HashMap<>();
        map.put("method", "follow");
        // "userId" in the map is the current user, while the userId argument is the user being
        // followed.
        map.put("userId", mUser.id + "");
        mPresenter.follow(
                WeldemexApp.app.token,
                userId,
                map);
    }

    private void ApiGetNotifications() {
        // mList is the list handed to the adapter, so clearing it empties the rows before the
        // reload fills them.
        mList.clear();
        ids.clear();
        existIds = new ArrayList<>();
        // Starts at 0 with a limit of 10000 so the whole history arrives in one response.
        mPresenter.getNotifications(WeldemexApp.app.token, 0, 10000);
    }

    private void ApiGetFriendships() {
        mPresenter.getFriendships(
                WeldemexApp.app.token,
                mUser.id,
                ids);
    }

    @Override
    public void setNotifications(FollowerNotificationBean result) {
        // An empty response shows the empty view and skips the friendship request.
        if (result.getData().size() == 0) {
            getBinding().empty.setVisibility(View.VISIBLE);
            return;
        }
        for (FollowerNotificationBean.DataBean bean : result.getData()) {
            // For notifications from users 5, 7 and 5, rows and ids become 5 and 7 only.
            if (!existIds.contains(bean.getContent().getUserId())) {
                mAdapter.addItem(bean);
                ids.add(bean.getContent().getUserId());
                existIds.add(bean.getContent().getUserId());
            }
        }
        ApiGetFriendships();
    }

    @Override
    public void setNotificationsError() {
        getBinding().empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFriendships(String[] relationships) {
        for (int i = 0; i < relationships.length; i++) {
            // Element i describes ids[i], which is also row i.
            relations.put(i, relationships[i]);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void followSuccess() {
        isFollow = true;
        ToastUtils.showShort(getString(R.string.focus_user_success));
        // Re-fetches every relation so the followed user's row shows the new state.
        ApiGetFriendships();
    }

    @Override
    public void followError() {
        ToastUtils.showShort(getString(R.string.focus_user_error));
    }
}
