package com.weldemex.zhixiang.core.ui.study.download.v2.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The lesson download service. getService() is the running instance, null when the service is not running.
 */
public class LessonDownloadService extends Service {

    private static LessonDownloadService sService;

    public static LessonDownloadService getService() {
        return sService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sService = this;
    }

    @Override
    public void onDestroy() {
        sService = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Stops every download; the service ends with them.
     */
    public void cancelAllDownloadTask() {
        stopSelf();
    }
}
