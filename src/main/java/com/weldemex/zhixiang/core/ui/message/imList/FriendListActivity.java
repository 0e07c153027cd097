/*
 * Friend list screen with a letter sidebar, a head view and a footer that shows the friend count.
 * initView wires the sidebar, adapter, head view and footer, then calls initViewData. initViewData
 * fetches friends with the app token, gives each friend a sort letter, sorts the list, fills the
 * adapter, passes the list to IMProvider.updateRoles and updates the footer count. Tapping a
 * friend opens ImChatActivity through a CoreEngine plugin call. Message events of types 3, 41 and
 * 44 trigger the same reload.
 */
package com.weldemex.zhixiang.core.ui.message.imList;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.message.im.Friend;
import com.weldemex.zhixiang.core.bean.message.im.FriendResult;
import com.weldemex.zhixiang.core.databinding.FragmentFriendsBinding;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider.IMProvider;
import com.weldemex.zhixiang.core.module.message.im.service.IIMService;
import com.weldemex.zhixiang.core.module.message.im.service.IMServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.message.im.adapter.FriendAdapter;
import com.weldemex.zhixiang.core.ui.message.im.helper.CharacterParser;
import com.weldemex.zhixiang.core.ui.message.im.helper.FriendComparator;
import com.weldemex.zhixiang.core.util.AppUtil;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FriendListActivity extends BaseActivity<FragmentFriendsBinding, IBasePresenter> {

    private FriendAdapter mFriendAdapter;
    private CharacterParser characterParser;
    private FriendComparator friendComparator;
    /**
     * This lives in the footer view, not the binding, so it is only set after the footer is
     * inflated.
     */
    private TextView mFriendCount;
    private IIMService mIMService;

    public FriendListActivity() {
        // The service is created in the constructor, so it exists before initView starts the first
        // fetch.
        mIMService = new IMServiceImpl();
    }

    @Override
    protected void initView() {
        initToolBar(getString(R.string.title_friends));
        characterParser = CharacterParser.getInstance();
        friendComparator = new FriendComparator();
        View view = getLayoutInflater().inflate(R.layout.friend_list_foot, null);
        getBinding().sidebar.setTextView(getBinding().dialog);
        getBinding().sidebar.setOnTouchingLetterChangedListener(s -> {
            // Only the first character of the touched sidebar string is used; -1 means no friend
            // has that letter, and the list is not moved.
            int position = mFriendAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                // offset by one for the list header view
                getBinding().friendsList.setSelection(position + 1);
            }

        });
        mFriendAdapter = new FriendAdapter(mContext, WeldemexApp.app);
        mFriendAdapter.setHeadView(getFriendListHeadView());
        // The footer is marked not selectable, and it is added before setAdapter.
        getBinding().friendsList.addFooterView(view, null, false);
        getBinding().friendsList.setAdapter(mFriendAdapter);
        getBinding().friendsList.setOnItemClickListener((parent, view1, position, id) -> {
            // The click handler treats position 0 as the head view, matching the +1 offset used by
            // the sidebar.
            if(position == 0){
                return;
            }
            Friend friend = (Friend) parent.getAdapter().getItem(position);
            // The chat screen gets only from_id, from_name and head_image_url here, so its
            // news_type and conv_no extras stay unset.
            CoreEngine.create(mContext).runNormalPlugin("ImChatActivity", FriendListActivity.this, intent -> {
                intent.putExtra("from_id", friend.getId());
                intent.putExtra("from_name", friend.getNickname());
                intent.putExtra("head_image_url", friend.getMediumAvatar());
            });
        });
        mFriendCount = view.findViewById(R.id.friends_count);
        // This must come after the adapter and mFriendCount are assigned, because the fetch
        // callback writes to both.
        initViewData();
    }

    private View getFriendListHeadView() {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.item_type_friend_head, null);
        // One listener serves both head buttons and branches on the clicked view's id.
        View.OnClickListener listener = v -> {
            int id = v.getId();
            if (id == R.id.search_friend_btn) {
                showSearchDialog();
            }
            if (id == R.id.discussion_group) {
                startActivity(new Intent(this, GroupListActivity.class));
            }
        };
        view.findViewById(R.id.search_friend_btn).setOnClickListener(listener);
        view.findViewById(R.id.discussion_group).setOnClickListener(listener);
        return view;
    }

    private void showSearchDialog() {
        SearchFriendDialog searchFriendDialog = new SearchFriendDialog();
        searchFriendDialog.show(getSupportFragmentManager(), "searchDialog");
    }

    private void initViewData() {
        // Without a network only a toast is shown and the request is still sent. With a network
        // the old entries are cleared first, so stale friends are not shown during loading.
        if (!AppUtil.isNetAvailable(getContext())) {
            ToastUtils.showLong(getString(R.string.no_network));
        } else {
            mFriendAdapter.clearList();
            mFriendAdapter.notifyDataSetChanged();
        }
        showLoadingDialog("");
        // The loading dialog opened just above is closed in onFinish, not in onNext, so the close
        // does not depend on a result arriving.
        mIMService.getFriends(0, 1000, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<FriendResult>(mSubscriptions) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(FriendResult friendResult) {
                        // An empty result leaves the adapter untouched, cleared if the network
                        // check passed, yet the count below is still set, to 0.
                        if(friendResult.data.size() != 0){
                            List<Friend> friendList = friendResult.data;
                            setChar(friendList);
                            // setChar runs first so every friend carries a sort letter before the
                            // comparator sees the list.
                            Collections.sort(friendList,friendComparator);
                            mFriendAdapter.clearList();
                            mFriendAdapter.addFriendList(friendList);
                            // IMProvider receives the already sorted and lettered list.
                            new IMProvider(mContext).updateRoles(friendList);
                        }
                        // The size is turned into text and placed into the label_friends_count
                        // format string.
                        setFriendsCount(friendResult.data.size()+"");
                    }
                });
    }

    public void setChar(List<Friend> friendList){
        for(Friend f : friendList){
            // The first character of the nickname's spelling is uppercased. For example, spelling
            // "zhang" gives "Z", while "7up" fails the [A-Z] match and becomes "#".
            String firstLetter = characterParser.getSpelling(f.getNickname()).substring(0,1);
            firstLetter = firstLetter.toUpperCase();
            if(firstLetter.matches("[A-Z]")){
                f.setSortLetters(firstLetter.toUpperCase());
            }else{
                f.setSortLetters("#");
            }
        }
    }

    public void setFriendsCount(String count) {
        mFriendCount.setText(String.format(getResources().getString(R.string.label_friends_count), count));
    }

    @Override
    @Subscribe(sticky = true)
    public void onReceiveMessage(MessageEvent messageEvent) {
        // reload the friend list on friend-related events; sticky event 41 is consumed here
        switch (messageEvent.getType()) {
            // Only type 41 is removed as a sticky event after the reload; types 3 and 44 reload
            // but stay sticky on the bus.
            case 41:
                initViewData();
                EventBus.getDefault().removeStickyEvent(messageEvent);
                break;
            case 3:
            case 44:
                initViewData();
                break;
        }
    }
}
