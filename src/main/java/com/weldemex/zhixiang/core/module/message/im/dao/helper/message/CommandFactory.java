/*
 * Turns an incoming IM message into a handler object that the caller then runs through invoke().
 * It wraps the entity in a MessageBody and picks a command from the body type and, for chat
 * content, the destination type. Any message that matches no case gets a command that does
 * nothing, so every path returns a non-null command.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.message;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.kuozhi.imserver.entity.MessageEntity;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.kuozhi.imserver.listener.IMMessageReceiver;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.command.AbstractCommand;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.command.DiscussMsgCommand;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.command.MessageCommand;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.command.PushMsgCommand;

public class CommandFactory {

    /**
     * The command string reaches only the two chat commands. Push commands get the raw entity
     * instead, and the fallback command ignores the string.
     */
    public static AbstractCommand create(Context context, String command, IMMessageReceiver receiver,
                                         MessageEntity message) {
        MessageBody msgBody = new MessageBody(message);
        // The destination type is read before the switch, so it is fetched even for push messages
        // that never use it.
        String destinationType = msgBody.getDestination().getType();
        switch (msgBody.getType()) {
            case "push":
                return new PushMsgCommand(context, receiver, message);
            case "text":
            case "image":
            case "audio":
            case "multi":
                // For example, a "text" message to "course" yields DiscussMsgCommand and an
                // "image" to "user" yields MessageCommand. A chat type sent to any other
                // destination leaves the case and falls through to the fallback.
                if (StringUtils.equals("classroom", destinationType) || StringUtils.equals("course", destinationType)) {
                    return new DiscussMsgCommand(context, command, receiver, msgBody);
                } else if (StringUtils.equals("user", destinationType)) {
                    return new MessageCommand(context, command, receiver, msgBody);
                }
        }
        return new EmptyCommand(context, receiver, msgBody);
    }

    /**
     * Null-object handler passed an empty command string, so unmatched messages are silently
     * dropped.
     */
    private static class EmptyCommand extends AbstractCommand {

        public EmptyCommand(Context context, IMMessageReceiver receiver, MessageBody messageBody) {
            super(context, "", receiver, messageBody);
        }

        @Override
        public void invoke() {

        }
    }
}
