/*
 * Handles one-to-one chat messages. The body is parsed as a JSON string map. When no map results,
 * the message is treated as chat: a notification is shown unless the conversation is blacklisted
 * or already open, then the stored conversation gets an owner and its home-page entry is
 * refreshed. When a map results, only the follow and unfollow types get a processor, which builds
 * the notification and then runs its own handling.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.command;

import android.content.Context;

import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.kuozhi.imserver.listener.IMMessageReceiver;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider.IMProvider;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor.IPushProcessor;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor.VerifiedNotificationPushProcessor;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

public class MessageCommand extends AbstractCommand {

    public MessageCommand(Context context, String command, IMMessageReceiver receiver,
                          MessageBody messageBody) {
        super(context, command, receiver, messageBody);
    }

    @Override
    public void invoke() {
        LinkedTreeMap<String, String> bodyMap = GsonUtils.parseJson(mMessageBody.getBody(), new TypeToken<LinkedTreeMap<String, String>>() {
        });
        //bodyMap取不到数据说明是聊天类信息需要弹出通知
        if (bodyMap == null) {
            //如果处于黑名单内或者在前台不弹出通知显示
            if (!isInBlackList(mMessageBody.getConvNo()) && !IMClient.getClient().isHandleMessageInFront("user", mMessageBody.getConvNo())) {
                showNotification(getNotificationContent(), getNotifyIntent());
            }
            // The source type and id tell the provider which home-page conversation entry to
            // replace.
            String sourceType = mMessageBody.getSource().getType();
            int sourceId = mMessageBody.getSource().getId();
            ConvEntity convEntity = mIMService.getConvByConvNo(mMessageBody.getConvNo());
            // If no conversation is stored for this number, neither the owner fill-in nor the
            // home-page refresh happens.
            if (convEntity != null) {
                // 是否为空会话，为空设置为自己的
                int convUid = convEntity.getUid();
                // A uid of 0 marks an unowned conversation. The current client id is written and
                // persisted first, so the provider below receives the filled uid.
                if (convUid == 0) {
                    convUid = IMClient.getClient().getClientId();
                    convEntity.setUid(convUid);
                    //更新会话
                    mIMService.updateConvByConvNo(convEntity);
                }
                //更新首页的会话
                IMProvider imProvider = new IMProvider(mContext);
                imProvider.updateConvEntityByType(sourceType, sourceId, convEntity);
            }
        } else {
            //有数据的话细分处理
            Object type = bodyMap.get("type");
            // A map without a "type" key is ignored, with no notification and no processing.
            if (type != null) {
                String key = (String) type;
                IPushProcessor pushProcessor = null;

                // Only "user.follow" and "user.unfollow" create a processor. Any other type leaves
                // it null, and the message is dropped.
                switch (key){
                    case "user.follow":
                    case "user.unfollow":
                        pushProcessor = new VerifiedNotificationPushProcessor(mContext, mMessageBody);
                        break;
                    default:
                        break;
                }

                if (pushProcessor != null) {
                    String[] notificationContent = pushProcessor.getNotificationContent(mMessageBody.getBody());
                    // The notification is built and shown before processor() runs, the same
                    // ordering PushMsgCommand uses for content.
                    showNotification(notificationContent, pushProcessor.getNotifyIntent());
                    pushProcessor.processor();
                }
            }
        }
    }
}
