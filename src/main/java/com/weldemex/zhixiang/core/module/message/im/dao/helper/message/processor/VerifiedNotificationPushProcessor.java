/*
 * Turns a pushed follow or unfollow event into a notification and a notification-center entry. The
 * notification's title is a fixed label, and its text names the user given in the body's
 * "userName". processor writes the whole stored message body, with its creation time, into the
 * "user" conversation under the same label.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider.IMProvider;
import com.weldemex.zhixiang.core.ui.message.imNotice.FriendNoticeActivity;

import java.util.Map;

/**
 * A user followed ("user.follow") or stopped following ("user.unfollow") the signed-in user: the "user" conversation of the notification center takes it; a tap opens the follower notices.
 */
public class VerifiedNotificationPushProcessor implements IPushProcessor {
    private final Context mContext;
    private final MessageBody mMessageBody;

    public VerifiedNotificationPushProcessor(Context context, MessageBody messageBody) {
        mContext = context;
        mMessageBody = messageBody;
    }

    @Override
    public Intent getNotifyIntent() {
        return new IMProvider(mContext).createNotifyIntent(FriendNoticeActivity.class);
    }

    @Override
    public String[] getNotificationContent(String body) {
        Map<String, String> content = GsonUtils.parseJson(body, new TypeToken<Map<String, String>>() {
        });
        String name = StringUtils.isCheckNull(content.get("userName"));
        // Only "user.unfollow" selects the unfollow sentence; "user.follow", any other type or a
        // missing type gives the follow sentence. For example,
        // {"userName":"A","type":"user.unfollow"} yields A followed by the unfollow text.
        return new String[]{"好友验证", "user.unfollow".equals(content.get("type")) ? name + "取消了对你的关注" : name + "关注了你"};
    }

    @Override
    public void processor() {
        new IMProvider(mContext).updateNoticeConv("user", "好友验证", mMessageBody.toJson(), mMessageBody.getCreatedTime());
    }
}
