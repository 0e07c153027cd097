/*
 * Records a stored course notification in the notification center through IMProvider. A Builder
 * gathers the context and the message body, build copies them into final fields, and
 * updateConvEntity sends the body as JSON together with the notification's creation time.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor;

import android.content.Context;

import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.zhixiang.core.bean.message.im.Notify;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider.IMProvider;

/**
 * Makes a stored course notification the latest of the "notify" conversation of the notification
 * center, one more unread.
 */
public class CourseNotificationPushHelper {

    private final Context mContext;
    private final MessageBody mMessageBody;

    private CourseNotificationPushHelper(Builder builder) {
        mContext = builder.mContext;
        mMessageBody = builder.mMessageBody;
    }

    public void updateConvEntity(Notify notify) {
        // The conversation's time is taken from the Notify's creation time, not from the message
        // body.
        new IMProvider(mContext).updateNoticeConv("notify", "课程通知", mMessageBody.toJson(), notify.getCreatedTime());
    }

    /**
     * build checks nothing, so call both init and setMessageBody first, because updateConvEntity
     * reads both the context and the body.
     */
    public static class Builder {
        private Context mContext;
        private MessageBody mMessageBody;

        public Builder init(Context context) {
            mContext = context;
            return this;
        }

        public Builder setMessageBody(MessageBody messageBody) {
            mMessageBody = messageBody;
            return this;
        }

        public CourseNotificationPushHelper build() {
            return new CourseNotificationPushHelper(this);
        }
    }
}
