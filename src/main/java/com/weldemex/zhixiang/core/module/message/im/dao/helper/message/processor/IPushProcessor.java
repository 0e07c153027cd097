package com.weldemex.zhixiang.core.module.message.im.dao.helper.message.processor;

import android.content.Intent;

/**
 * Turns one kind of pushed message into what the app keeps and shows of it.
 */
public interface IPushProcessor {

    /**
     * What a tap on the message's notification opens.
     */
    Intent getNotifyIntent();

    /**
     * The notification's title and text for the message body.
     */
    String[] getNotificationContent(String body);

    /**
     * Stores the message where its list shows it.
     */
    void processor();
}
