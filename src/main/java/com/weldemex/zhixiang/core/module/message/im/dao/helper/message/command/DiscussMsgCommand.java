/*
 * Decides whether a received course or classroom discussion message raises a system notification,
 * and builds the intent that the notification carries. invoke runs both of its checks on the
 * message's conversation number, and only when both pass does it hand AbstractCommand's
 * notification content and this class's intent to showNotification.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.command;

import android.content.Context;
import android.content.Intent;

import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.kuozhi.imserver.listener.IMMessageReceiver;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider.IMProvider;
import com.weldemex.zhixiang.core.ui.message.imChat.ClassroomChatActivity;

/**
 * A message of a course or classroom discussion: notified unless its discussion is in front or
 * turned off; the notification opens the discussion.
 */
public class DiscussMsgCommand extends AbstractCommand {

    public DiscussMsgCommand(Context context, String command, IMMessageReceiver receiver, MessageBody messageBody) {
        super(context, command, receiver, messageBody);
    }

    @Override
    public void invoke() {
        String type = mMessageBody.getDestination().getType();
        // A black-listed conversation ends the command with no notification. So does a
        // conversation that the IM client reports as handled in front, matched by destination type
        // and conversation number.
        if (!isInBlackList(mMessageBody.getConvNo()) && !IMClient.getClient().isHandleMessageInFront(type, mMessageBody.getConvNo())) {
            showNotification(getNotificationContent(), getNotifyIntent());
        }
    }

    @Override
    protected Intent getNotifyIntent() {
        Intent intent = new IMProvider(mContext).createNotifyIntent(ClassroomChatActivity.class);
        // These three extras give ClassroomChatActivity the discussion's id, type and conversation
        // number.
        intent.putExtra("from_id", mMessageBody.getDestination().getId());
        intent.putExtra("news_type", mMessageBody.getDestination().getType());
        intent.putExtra("conv_no", mMessageBody.getConvNo());
        return intent;
    }
}
