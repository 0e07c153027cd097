package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.bean.message.im.Notify;
import com.weldemex.zhixiang.core.bean.school.SchoolInfo;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.ESDbManager;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.NotifyDbHelper;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.message.notification.course.CourseNotificationActivity;
import com.weldemex.zhixiang.core.util.AppUtil;
import com.weldemex.zhixiang.core.util.NotificationHelper;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * 通知推送入库
 */
public class CourseNotificationPushProcessor implements IPushProcessor {
    private Context mContext;
    private MessageBody mMessageBody;

    public CourseNotificationPushProcessor(Context context, MessageBody messageBody) {
        this.mContext = context;
        this.mMessageBody = messageBody;
    }

    @Override
    public Intent getNotifyIntent() {
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        intent.removeCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_target", CourseNotificationActivity.class);
        intent.putExtra("type", CourseNotificationActivity.COURSE);
        return intent;
    }

    @Override
    public String[] getNotificationContent(String body) {
        LinkedTreeMap<String, String> content = GsonUtils.parseJson(body, new TypeToken<LinkedTreeMap<String, String>>() {
        });
        String type = StringUtils.isCheckNull(NotificationHelper.getName(content.get("type")));
        String title = StringUtils.isCheckNull(content.get("title"));
        title = Html.fromHtml(title).toString();
        String message = StringUtils.isCheckNull(content.get("message"));
        message = Html.fromHtml(message).toString();
        switch (type) {
            case "course.thread.post.at":
            case "course.thread.elite":
            case "course.thread.unelite":
            case "course.thread.stick":
            case "course.thread.unstick":
            case "course.thread.post.delete":
            case "course.thread.delete":
            case "course.thread.update":
            case "course.thread.post.update":
            case "course.announcement.create":
            case "classroom.announcement.create":
            case "live.start":
            case "live_start":
            case "course.deadline":
            case "classroom.deadline":
            case "course.join":
            case "course.quit":
            case "classroom.join":
            case "classroom.quit":
                break;
            case "question.created":
                title = AppUtil.coverCourseAbout(title);
                message = String.format("「课程问答」" + ":%s", StringUtils.isCheckNull(Html.fromHtml(content.get("questionTitle")).toString()));
                break;
            case "question.answered":
                title = AppUtil.coverCourseAbout(StringUtils.isCheckNull(Html.fromHtml(content.get("questionTitle")).toString()));
                message = String.format("%s", "您收到一条问答回复");
                break;
        }
        return new String[]{title, message};
    }

    @Override
    public void processor() {
        SchoolInfo currentSchool = new SchoolServiceImpl().getCurrentSchool();
        ESDbManager dbManager = new ESDbManager(mContext, currentSchool.getSite().getDomain());
        NotifyDbHelper notifyDbHelper = new NotifyDbHelper(mContext, dbManager);
        if (notifyDbHelper.hasNotifyByMsgNo(mMessageBody.getMsgNo())) {
            return;
        }
        Map<String, String> msgBody = GsonUtils.parseJson(mMessageBody.getBody(), new TypeToken<Map<String, String>>() {
        });
        Notify notify = new Notify();
        notify.setCreatedTime(mMessageBody.getCreatedTime());
        notify.setType(msgBody.get("type"));
        notify.setContent(mMessageBody.getBody());
        notify.setTitle(NotificationHelper.getName(msgBody.get("type")));
        notify.setOwnerId(IMClient.getClient().getClientId());
        notifyDbHelper.createNotify(notify);
        new CourseNotificationPushHelper.Builder()
                .init(mContext)
                .setMessageBody(mMessageBody)
                .build()
                .updateConvEntity(notify);
    }
}
