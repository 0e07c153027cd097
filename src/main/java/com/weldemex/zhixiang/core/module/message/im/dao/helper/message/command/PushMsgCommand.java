/*
 * Handles server push messages. A processor is chosen by the message's source type, and for
 * course-like sources also by the body's "type" field. The processor's notification content is
 * read first, then its processing runs, and finally a notification is shown. Question
 * answered/created bodies skip the notification, whatever their source.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.command;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.weldemex.kuozhi.imserver.entity.MessageEntity;
import com.weldemex.kuozhi.imserver.entity.message.Destination;
import com.weldemex.kuozhi.imserver.listener.IMMessageReceiver;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor.ArticlePushProcessor;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor.CourseNotificationPushProcessor;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor.GlobalPushProcessor;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor.IPushProcessor;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor.LessonPushProcessor;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor.SchoolNotificationPushProcessor;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor.ThreadNotificationPushProcessor;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor.VerifiedNotificationPushProcessor;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class PushMsgCommand extends AbstractCommand {

    public PushMsgCommand(Context context, IMMessageReceiver receiver,
                          MessageEntity message) {
        // The command name is fixed to "push", and the raw entity goes to the superclass, unlike
        // the chat commands that receive a prepared MessageBody.
        super(context, "push", receiver, message);
    }

    @Override
    public void invoke() {
        String sourceType = mMessageBody.getSource().getType();
        LogUtils.dTag("flag--","onInvoke: "+sourceType);
        IPushProcessor pushProcessor = null;
        switch (sourceType) {
            case "course":
            case "coupon":
            case "testpaper":
            case "classroom":
            case "vip":
                // userId stays 0 if reading the logged-in user's info throws, so the destination
                // below becomes user 0.
                int userId = 0;
                try {
                    userId = ApiTokenUtils.getUserInfo().id;
                } catch (Exception e) {
                }
                HashMap<String,String> bodyMap = GsonUtils.parseJson(mMessageBody.getBody(),new TypeToken<HashMap<String,String>>(){});
                // Overwrites the shared message body's destination with the current user before
                // any processor is built, so each processor in this branch sees the message as
                // addressed to that user.
                mMessageBody.setDestination(new Destination(userId, "user"));
                String type = bodyMap.get("type");
                // For example, a "testpaper" push whose body type is "question.created" goes to
                // the thread processor. Any other body type from these five sources goes to the
                // course processor.
                if("question.answered".equals(type) || "question.created".equals(type)){
                    pushProcessor = new ThreadNotificationPushProcessor(mContext, mMessageBody);
                } else {
                    pushProcessor = new CourseNotificationPushProcessor(mContext, mMessageBody);
                }
                break;
            // The remaining sources neither parse the body nor rewrite the destination here.
            case "lesson":
                pushProcessor = new LessonPushProcessor(mContext, mMessageBody);
                break;
            case "global":
                pushProcessor = new GlobalPushProcessor(mContext, mMessageBody);
                break;
            case "news":
                pushProcessor = new ArticlePushProcessor(mContext, mMessageBody);
                break;
            case "user":
                pushProcessor = new VerifiedNotificationPushProcessor(mContext, mMessageBody);
                break;
            case "batch_notification":
                pushProcessor = new SchoolNotificationPushProcessor(mContext, mMessageBody);
                break;
            // Unknown source types leave the processor null, so nothing is processed or shown.
            default:
                break;
        }
        if (pushProcessor != null) {
            //先获取内容再跑数据库更新,value 获取变化的
            String[] notificationContent = pushProcessor.getNotificationContent(mMessageBody.getBody());
            pushProcessor.processor();

            // The body is parsed again after processor() and tested for every source type, not
            // only the course group. A "lesson" push with a question type is therefore processed
            // but still shown no popup.
            HashMap<String,String> bodyMap = GsonUtils.parseJson(mMessageBody.getBody(),new TypeToken<HashMap<String,String>>(){});
            String type = bodyMap.get("type");
            if("question.answered".equals(type) || "question.created".equals(type)) {
                //此类消息不通知改成 忽略填写的问题的消息对象不需要弹窗
            } else {
                // Uses the content captured before processor() ran, not values the processing may
                // have changed.
                showNotification(notificationContent, pushProcessor.getNotifyIntent());
            }
        }
    }
}
