/*
 * Chat screen for a classroom's group conversation, built on AbstractIMChatActivity. launch puts
 * the classroom id, name, the "classroom" type and the conversation number into the intent. The
 * overrides then supply the target type, a Role for the message list built from the target id and
 * name, and an Observable that fetches the conversation number from the IM service.
 */
package com.weldemex.zhixiang.core.ui.message.imChat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.weldemex.kuozhi.imserver.entity.Role;
import com.weldemex.kuozhi.imserver.ui.MessageListPresenterImpl;
import com.weldemex.zhixiang.core.module.message.im.service.IIMService;
import com.weldemex.zhixiang.core.module.message.im.service.IMServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.message.im.AbstractIMChatActivity;

import rx.Observable;

/**
 * The discussion of a classroom (its members' group chat), identified by mTargetId.
 */
public class ClassroomChatActivity extends AbstractIMChatActivity {
    private final IIMService mIMService = new IMServiceImpl();

    public static void launch(Context context, int classroomId, String classroomName, String convNo) {
        Intent intent = new Intent(context, ClassroomChatActivity.class);
        intent.putExtra("from_id", classroomId);
        intent.putExtra("from_name", classroomName);
        intent.putExtra("news_type", "classroom");
        intent.putExtra("conv_no", convNo);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
    }

    @Override
    protected String getTargetType() {
        return "classroom";
    }

    @Override
    protected void createTargetRole(String newsType, int targetId, MessageListPresenterImpl.RoleUpdateCallback callback) {
        // The role is built locally from fields already held and passed straight to the callback,
        // with no network call.
        Role role = new Role();
        role.setRid(targetId);
        role.setType("classroom");
        role.setNickname(mTargetName);
        callback.onCreateRole(role);
    }

    @Override
    public Observable<String> createChatConvNo() {
        // An empty conversation number from the service becomes null, so a caller checks one value
        // for "none".
        return mIMService.getGroupConvNo(mTargetId, "classroom", WeldemexApp.app.token)
                .map(convNo -> TextUtils.isEmpty(convNo) ? null : convNo);
    }
}
