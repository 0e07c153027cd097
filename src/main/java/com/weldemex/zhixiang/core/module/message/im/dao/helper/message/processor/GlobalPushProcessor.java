/*
 * Turns a pushed school-wide announcement into a notification and a notification-center entry. The
 * title and text come from the "title" and "message" fields of the JSON body passed in. A tap
 * opens BulletinActivity with no extras, and processor writes the stored message body into the
 * "global" conversation.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider.IMProvider;
import com.weldemex.zhixiang.core.ui.message.im.BulletinActivity;

import java.util.Map;

/**
 * A school-wide announcement: the "global" conversation of the notification center takes it; a tap opens the bulletins.
 */
public class GlobalPushProcessor implements IPushProcessor {
    private final Context mContext;
    private final MessageBody mMessageBody;

    public GlobalPushProcessor(Context context, MessageBody messageBody) {
        mContext = context;
        mMessageBody = messageBody;
    }

    @Override
    public Intent getNotifyIntent() {
        return new IMProvider(mContext).createNotifyIntent(BulletinActivity.class);
    }

    @Override
    public String[] getNotificationContent(String body) {
        // The TypeToken keeps the Map<String, String> type for Gson, so the body must be a JSON
        // object of string values.
        Map<String, String> content = GsonUtils.parseJson(body, new TypeToken<Map<String, String>>() {
        });
        return new String[]{StringUtils.isCheckNull(content.get("title")), StringUtils.isCheckNull(content.get("message"))};
    }

    @Override
    public void processor() {
        // The entry takes the message's own creation time and its whole body serialised by toJson,
        // filed under a fixed display title.
        new IMProvider(mContext).updateNoticeConv("global", "网校公告", mMessageBody.toJson(), mMessageBody.getCreatedTime());
    }
}
