package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor;

import android.content.Context;
import android.content.Intent;

import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.ui.message.im.BulletinActivity;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public class SchoolNotificationPushProcessor implements IPushProcessor {
    private Context mContext;
    private MessageBody mMessageBody;

    public SchoolNotificationPushProcessor(Context context, MessageBody messageBody) {
        this.mContext = context;
        this.mMessageBody = messageBody;
    }

    @Override
    public Intent getNotifyIntent() {
        Intent notifyIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        notifyIntent.removeCategory(Intent.CATEGORY_LAUNCHER);
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String body = mMessageBody.getBody();
        LinkedHashMap<String, String> item = GsonUtils.parseJson(body, new TypeToken<LinkedHashMap<String, String>>() {});
        String type = item.get("type");
        switch (type) {
            case "batch_notification.publish":
                notifyIntent.putExtra("intent_target", BulletinActivity.class);
                break;
        }
        return notifyIntent;
    }

    @Override
    public String[] getNotificationContent(String body) {
        LinkedTreeMap<String, String> content = GsonUtils.parseJson(body, new TypeToken<LinkedTreeMap<String, String>>() {});
        String title = StringUtils.isCheckNull(content.get("title"));
        String msg = StringUtils.isCheckNull(content.get("message"));
        return new String[]{title,msg};
    }

    @Override
    public void processor() {

    }
}
