/*
 * Chat screen for one conversation with a single other user, built on AbstractIMChatActivity.
 * launch packs the peer's details into intent extras. The base class's hooks are filled in here:
 * createTargetRole loads the peer's user record and turns it into a Role for the callback, and
 * createChatConvNo asks the IM service for a conversation number keyed by both users' ids. The
 * menu adds a profile entry that opens the peer's profile through a Flutter route.
 */
package com.weldemex.zhixiang.core.ui.message.imChat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.kuozhi.imserver.entity.Role;
import com.weldemex.kuozhi.imserver.ui.MessageListPresenterImpl;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.message.im.service.IIMService;
import com.weldemex.zhixiang.core.module.message.im.service.IMServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.message.im.AbstractIMChatActivity;
import com.weldemex.zhixiang.core.util.FlutterRouterHelper;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import rx.Observable;

public class ImChatActivity extends AbstractIMChatActivity {
    private final IUserService mUserService = new UserServiceImpl();
    private final IIMService mIMService = new IMServiceImpl();

    @Override
    public void initData() {
    }

    /**
     * FriendListActivity sets the same from_id, from_name and head_image_url keys through its
     * plugin call, but without news_type or conv_no.
     */
    public static void launch(Context context, int fromId, String fromName, String newsType, String convNo, String headImageUrl) {
        Intent intent = new Intent(context, ImChatActivity.class);
        intent.putExtra("from_id", fromId);
        intent.putExtra("from_name", fromName);
        intent.putExtra("news_type", newsType);
        intent.putExtra("conv_no", convNo);
        intent.putExtra("head_image_url", headImageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void createTargetRole(String newsType, int targetId, MessageListPresenterImpl.RoleUpdateCallback callback) {
        // Both onNext and onError call the callback once; a null user or a failed request yields
        // an empty Role rather than no call at all.
        mUserService.getUserInfo(targetId)
                .subscribe(new BaseSubscriber<User>(mSubscriptions) {
                    @Override
                    public void onNext(User user) {
                        Role role = new Role();
                        if (null == user) {
                            callback.onCreateRole(role);
                            return;
                        }
                        role.setRid(user.id);
                        role.setAvatar(user.getAvatar());
                        // The role type is always the literal "user", whatever newsType was passed
                        // in.
                        role.setType("user");
                        role.setNickname(user.nickname);
                        callback.onCreateRole(role);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // The error text is shown to the user before the empty Role is handed
                        // back.
                        ToastUtils.showShort(error.message);
                        callback.onCreateRole(new Role());
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // super runs first so any items the base class adds stay, then chat_menu is appended;
        // returning true keeps the menu shown.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.chat_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.user_profile) {
            // mTargetId is the base class's field for the peer, the same id used for the role
            // lookup.
            FlutterRouterHelper.openStudentProfile(mTargetId);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public Observable<String> createChatConvNo() {
        User user = ApiTokenUtils.getUserInfo();
        // The key is built from the ids in the order current user then peer, for example {12, 34}
        // when user 12 chats with user 34.
        return mIMService.getUserConvNo(
                StringUtils.convertIntArray2String(new int[]{user.id, mTargetId}),
                mTargetId,
                WeldemexApp.app.token)
                .flatMap(s -> Observable.just(TextUtils.isEmpty(s) ? null : s));
    }
}
