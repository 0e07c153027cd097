package com.weldemex.kuozhi.imserver.ui;

import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.MessageEntity;
import com.weldemex.kuozhi.imserver.entity.Role;
import com.weldemex.kuozhi.imserver.entity.message.Destination;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.kuozhi.imserver.entity.message.Source;
import com.weldemex.kuozhi.imserver.listener.IMMessageReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation shown in a chat screen: its history, the messages that arrive
 * while it is in front, and the ones the user sends, each with its status.
 */
public class MessageListPresenterImpl implements IMMessageReceiver {

    /**
     * Hands the role (nickname, avatar) of the conversation's target once it is known.
     */
    public interface RoleUpdateCallback {
        void onCreateRole(Role role);
    }

    public interface View {
        /**
         * The list changed: a message was added or its status changed.
         */
        void onMessagesChanged(List<MessageEntity> messages);
    }

    private static final int HISTORY_LIMIT = 50;

    private final String mConvNo;
    private final Destination mDestination;
    private final View mView;
    private final List<MessageEntity> mMessages = new ArrayList<>();

    public MessageListPresenterImpl(String convNo, Destination destination, View view) {
        mConvNo = convNo;
        mDestination = destination;
        mView = view;
    }

    /**
     * Takes the messages of the conversation from now on, loads its history and marks it read.
     */
    public void start() {
        IMClient.getClient().addMessageReceiver(this);
        IMClient.getClient().getConvManager().clearReadCount(mConvNo);
        IMClient.getClient().fetchHistory(mConvNo, HISTORY_LIMIT, messages -> {
            mMessages.clear();
            mMessages.addAll(messages);
            mView.onMessagesChanged(mMessages);
        });
    }

    public void stop() {
        IMClient.getClient().removeMessageReceiver(this);
    }

    public void sendText(String text) {
        IMClient client = IMClient.getClient();
        MessageBody body = new MessageBody("text", text, new Source(client.getClientId(), "user"), mDestination);
        mMessages.add(client.sendMessage(mConvNo, body));
        mView.onMessagesChanged(mMessages);
    }

    @Override
    public String getConvNo() {
        return mConvNo;
    }

    @Override
    public void onReceiver(MessageEntity message) {
        mMessages.add(message);
        mView.onMessagesChanged(mMessages);
    }

    @Override
    public void onStatusChange(MessageEntity message) {
        for (int i = 0; i < mMessages.size(); i++) {
            if (mMessages.get(i) == message) {
                mView.onMessagesChanged(mMessages);
                return;
            }
        }
    }
}
