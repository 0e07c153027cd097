package com.weldemex.zhixiang.core.ui.study.download.v1.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The legacy (v1) m3u8 lesson download service. getService() is the running instance, null when the service is not running.
 */
public class M3U8DownService extends Service {

    private static M3U8DownService sService;

    public static M3U8DownService getService() {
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
