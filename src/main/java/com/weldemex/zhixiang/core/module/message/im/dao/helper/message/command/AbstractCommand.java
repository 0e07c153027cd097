/*
 * Base of the handlers for one received IM message: a subclass implements invoke and uses the
 * helpers here. getNotificationContent builds a title and text from the message's conversation,
 * getNotifyIntent builds the intent that leads to the chat, and showNotification posts them
 * together. isInBlackList lets a handler skip conversations whose notifications were turned off.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.command;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.SPUtils;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.kuozhi.imserver.entity.MessageEntity;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.kuozhi.imserver.listener.IMMessageReceiver;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider.IMProvider;
import com.weldemex.zhixiang.core.module.message.im.service.IIMService;
import com.weldemex.zhixiang.core.module.message.im.service.IMServiceImpl;
import com.weldemex.zhixiang.core.ui.message.imChat.ImChatActivity;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the app does with one message that the IM client received (see CommandFactory). A chat
 * message shows a notification that opens its chat.
 */
public abstract class AbstractCommand {

    public static final String CHANNEL_ID = "im_message";
    /**
     * All commands share this counter. Each notification takes the next value, so successive ones
     * get 1001, 1002 and so on and stack instead of replacing each other.
     */
    private static final AtomicInteger sNotifyId = new AtomicInteger(1000);

    protected Context mContext;
    protected String mCommand;
    protected IMMessageReceiver mReceiver;
    protected MessageBody mMessageBody;
    /**
     * Each command builds its own IMServiceImpl, which is used here to look up the conversation.
     */
    protected IIMService mIMService = new IMServiceImpl();

    public AbstractCommand(Context context, String command, IMMessageReceiver receiver, MessageBody messageBody) {
        mContext = context;
        mCommand = command;
        mReceiver = receiver;
        mMessageBody = messageBody;
    }

    /**
     * Wraps the raw message in a MessageBody, so subclasses only read mMessageBody.
     */
    public AbstractCommand(Context context, String command, IMMessageReceiver receiver, MessageEntity message) {
        this(context, command, receiver, new MessageBody(message));
    }

    public abstract void invoke();

    /**
     * True for a conversation whose notifications the user turned off (the "blackList" of the
     * "im_client" preferences).
     */
    protected boolean isInBlackList(String convNo) {
        // The default is an empty set, so nothing is blocked while no list is stored.
        return SPUtils.getInstance("im_client").getStringSet("blackList", Collections.emptySet()).contains(convNo);
    }

    /**
     * The conversation's name (or the app's) and the message's text.
     */
    protected String[] getNotificationContent() {
        ConvEntity conv = mIMService.getConvByConvNo(mMessageBody.getConvNo());
        // Falls back to the app name when the conversation is unknown or has no name.
        String title = conv != null && conv.getTargetName() != null ? conv.getTargetName() : mContext.getString(R.string.app_name);
        String text;
        // String.valueOf turns a null type into "null", which takes the default branch instead of
        // throwing in the switch.
        switch (String.valueOf(mMessageBody.getType())) {
            case "image":
                text = "[图片]";
                break;
            case "audio":
                text = "[语音]";
                break;
            case "multi":
                text = "[图文]";
                break;
            default:
                text = mMessageBody.getBody();
        }
        return new String[]{title, text};
    }

    /**
     * Opens the chat with the sender.
     */
    protected Intent getNotifyIntent() {
        Intent intent = new IMProvider(mContext).createNotifyIntent(ImChatActivity.class);
        // These extras identify the sender and the conversation for the chat screen;
        // createNotifyIntent has already set the target class.
        intent.putExtra("from_id", mMessageBody.getSource().getId());
        intent.putExtra("news_type", mMessageBody.getSource().getType());
        intent.putExtra("conv_no", mMessageBody.getConvNo());
        return intent;
    }

    protected void showNotification(String[] content, Intent intent) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists with the same values changes nothing, so running
        // this on every call is harmless.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        // The same id serves as the notification id and the PendingIntent request code. This gives
        // each notification its own PendingIntent; with a shared code, FLAG_UPDATE_CURRENT would
        // overwrite the extras of an earlier one.
        int id = sNotifyId.incrementAndGet();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(content[0])
                .setContentText(content[1])
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(mContext, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(id, builder.build());
    }
}
