package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor;

import android.content.Context;

import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.message.im.Notify;

import org.greenrobot.eventbus.EventBus;

public class ThreadNotificationPushHelper {

    private Context mContext;
    private MessageBody mMessageBody;

    private ThreadNotificationPushHelper(Builder builder) {
        mContext = builder.mContext;
        mMessageBody = builder.mMessageBody;
    }

    public void updateConvEntity(Notify notify) {
        ConvEntity convEntity = IMClient.getClient().getConvManager().getConvByConvNo("thread");
        if (convEntity == null) {
            convEntity = createConvEntityFromNotify(notify);
        }
        if (convEntity.getCreatedTime() == 0) {
            convEntity.setCreatedTime(notify.getCreatedTime());
        }
        convEntity.setLaterMsg(mMessageBody.toJson());
        convEntity.setUpdatedTime(notify.getCreatedTime());
        convEntity.setUnRead(convEntity.getUnRead() + 1);
        convEntity.setUid(IMClient.getClient().getClientId());
        IMClient.getClient().getConvManager().updateConvByConvNo(convEntity);
        // 发送通知
        EventBus.getDefault().postSticky(new MessageEvent<>(40));
    }

    private ConvEntity createConvEntityFromNotify(Notify notify) {
        ConvEntity convEntity = new ConvEntity();
        convEntity.setType("thread");
        convEntity.setConvNo("thread");
        convEntity.setUpdatedTime(notify.getCreatedTime());
        convEntity.setAvatar("drawable://" + mContext.getResources().getIdentifier("ic_launcher", "drawable", mContext.getPackageName()));
        convEntity.setTargetId(0);
        convEntity.setTargetName("问答通知");
        convEntity.setUnRead(0);
        convEntity.setLaterMsg(mMessageBody.toJson());
        convEntity.setUid(IMClient.getClient().getClientId());
        IMClient.getClient().getConvManager().createConv(convEntity);
        return convEntity;
    }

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

        public ThreadNotificationPushHelper build(){
            return new ThreadNotificationPushHelper(this);
        }
    }

}
