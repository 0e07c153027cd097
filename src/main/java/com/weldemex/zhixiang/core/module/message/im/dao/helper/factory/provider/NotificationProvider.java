/*
 * Clears all of the app's status-bar notifications through the system NotificationManager.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The app's status-bar notifications.
 */
public class NotificationProvider {

    private final Context mContext;

    public NotificationProvider(Context context) {
        mContext = context;
    }

    public void cancelAllNotification() {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, and then nothing is cancelled.
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
