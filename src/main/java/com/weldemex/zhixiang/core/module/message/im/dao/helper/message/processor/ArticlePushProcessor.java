/*
 * Turns a pushed school article into a notification whose title and text come from the "title" and
 * "message" fields of the JSON body, and whose tap opens ArticleActivity.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider.IMProvider;
import com.weldemex.zhixiang.core.ui.school.ArticleActivity;

import java.util.Map;

/**
 * A new article of the school: its notification opens the articles.
 */
public class ArticlePushProcessor implements IPushProcessor {
    private final Context mContext;
    private final MessageBody mMessageBody;

    public ArticlePushProcessor(Context context, MessageBody messageBody) {
        mContext = context;
        mMessageBody = messageBody;
    }

    @Override
    public Intent getNotifyIntent() {
        // The intent carries no extras, so nothing from the message itself reaches the article
        // screen.
        return new IMProvider(mContext).createNotifyIntent(ArticleActivity.class);
    }

    @Override
    public String[] getNotificationContent(String body) {
        // The anonymous TypeToken keeps the Map<String, String> type for Gson at run time, so the
        // body must be a JSON object whose values read as strings.
        Map<String, String> content = GsonUtils.parseJson(body, new TypeToken<Map<String, String>>() {
        });
        return new String[]{StringUtils.isCheckNull(content.get("title")), StringUtils.isCheckNull(content.get("message"))};
    }

    @Override
    public void processor() {

    }
}
