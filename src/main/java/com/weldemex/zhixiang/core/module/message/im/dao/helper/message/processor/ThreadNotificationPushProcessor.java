/*
 * Handles pushed course question notifications. The title is built through
 * AppUtil.coverCourseAbout and the text depends on the type. The tap opens
 * CourseNotificationActivity with its THREAD type. processor saves each message once, keyed by
 * message number, in the notification database for the current school's domain, then updates the
 * thread conversation through ThreadNotificationPushHelper.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.google.gson.reflect.TypeToken;
import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.bean.message.im.Notify;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider.IMProvider;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.ESDbManager;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.NotifyDbHelper;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.message.notification.course.CourseNotificationActivity;
import com.weldemex.zhixiang.core.util.AppUtil;
import com.weldemex.zhixiang.core.util.NotificationHelper;

import java.util.Map;

/**
 * A question of a course was asked or answered ("question.created", "question.answered"): stored
 * with the thread notifications, the latest of the "thread" conversation.
 */
public class ThreadNotificationPushProcessor implements IPushProcessor {
    private final Context mContext;
    private final MessageBody mMessageBody;

    public ThreadNotificationPushProcessor(Context context, MessageBody messageBody) {
        mContext = context;
        mMessageBody = messageBody;
    }

    @Override
    public Intent getNotifyIntent() {
        Intent intent = new IMProvider(mContext).createNotifyIntent(CourseNotificationActivity.class);
        intent.putExtra("type", CourseNotificationActivity.THREAD);
        return intent;
    }

    @Override
    public String[] getNotificationContent(String body) {
        Map<String, String> content = GsonUtils.parseJson(body, new TypeToken<Map<String, String>>() {
        });
        String title = AppUtil.coverCourseAbout(content.get("questionTitle"));
        // For "question.answered" the text is a fixed reply line. Any other type,
        // "question.created" included, shows the message with its HTML markup removed by
        // Html.fromHtml(...).toString().
        return new String[]{title, "question.answered".equals(content.get("type")) ? "您收到一条问答回复"
                : Html.fromHtml(StringUtils.isCheckNull(content.get("message"))).toString()};
    }

    @Override
    public void processor() {
        // getCurrentSchool() and getSite() are dereferenced without checks, so a current school
        // must be set before a push reaches processor.
        String domain = new SchoolServiceImpl().getCurrentSchool().getSite().getDomain();
        NotifyDbHelper notifyDbHelper = new NotifyDbHelper(mContext, new ESDbManager(mContext, domain));
        // A message number that is already stored means this push was handled before. Returning
        // here skips both the insert and the conversation update, so a redelivered message adds
        // nothing.
        if (notifyDbHelper.hasNotifyByMsgNo(mMessageBody.getMsgNo())) {
            return;
        }
        Map<String, String> body = GsonUtils.parseJson(mMessageBody.getBody(), new TypeToken<Map<String, String>>() {
        });
        Notify notify = new Notify();
        notify.setCreatedTime(mMessageBody.getCreatedTime());
        // The body's "type" is stored as is and is also mapped to the title by
        // NotificationHelper.getName; the raw body string becomes the content.
        notify.setType(body.get("type"));
        notify.setContent(mMessageBody.getBody());
        notify.setTitle(NotificationHelper.getName(body.get("type")));
        notify.setOwnerId(IMClient.getClient().getClientId());
        notifyDbHelper.createNotify(notify);
        // The conversation is updated only after the row is created, and it receives the same
        // Notify.
        new ThreadNotificationPushHelper.Builder()
                .init(mContext)
                .setMessageBody(mMessageBody)
                .build()
                .updateConvEntity(notify);
    }
}
