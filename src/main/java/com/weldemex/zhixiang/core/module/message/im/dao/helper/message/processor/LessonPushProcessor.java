/*
 * Turns a pushed lesson release into a notification that opens LessonActivity on the course and
 * lesson named in the body. The title and text come from the JSON body passed to
 * getNotificationContent, while getNotifyIntent parses the stored message body again to get the
 * ids. processor stores nothing for this kind of push.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider.IMProvider;
import com.weldemex.zhixiang.core.ui.study.tasks.LessonActivity;
import com.weldemex.zhixiang.core.util.AppUtil;

import java.util.Map;

/**
 * A lesson of a course was published: its notification opens the lesson (body "courseId", "lessonId").
 */
public class LessonPushProcessor implements IPushProcessor {
    private final Context mContext;
    private final MessageBody mMessageBody;

    public LessonPushProcessor(Context context, MessageBody messageBody) {
        mContext = context;
        mMessageBody = messageBody;
    }

    @Override
    public Intent getNotifyIntent() {
        // The body is read from the stored message, because the interface gives getNotifyIntent no
        // parameter.
        Map<String, String> content = GsonUtils.parseJson(mMessageBody.getBody(), new TypeToken<Map<String, String>>() {
        });
        Intent intent = new IMProvider(mContext).createNotifyIntent(LessonActivity.class);
        // Each id extra is whatever AppUtil.parseInt makes of the "courseId" or "lessonId" string
        // in the body.
        intent.putExtra("courseId", AppUtil.parseInt(content.get("courseId")));
        intent.putExtra("lessonId", AppUtil.parseInt(content.get("lessonId")));
        return intent;
    }

    @Override
    public String[] getNotificationContent(String body) {
        Map<String, String> content = GsonUtils.parseJson(body, new TypeToken<Map<String, String>>() {
        });
        return new String[]{StringUtils.isCheckNull(content.get("title")), StringUtils.isCheckNull(content.get("message"))};
    }

    @Override
    public void processor() {

    }
}
