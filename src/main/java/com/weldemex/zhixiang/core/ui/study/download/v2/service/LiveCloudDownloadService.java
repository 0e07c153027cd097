package com.weldemex.zhixiang.core.ui.study.download.v2.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.calnerio.eslivesdk.bean.ReplayInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldemex.zhixiang.core.bean.study.download.db.LiveCloudDownloadDB;
import com.weldemex.zhixiang.core.module.common.dao.api.CommonAPI;
import com.weldemex.zhixiang.core.module.study.tasks.live.service.ILiveService;
import com.weldemex.zhixiang.core.module.study.tasks.live.service.LiveServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Downloads the cloud live replays that wait as pending (live_cloud_download rows), at most as
 * many at once as the live service allows. A replay's answer names its room url and its files;
 * they are saved under the app's external files in live_cloud_replay/{last segment of the url},
 * where the live room's local HttpServer serves them. A row counts the files done and is removed
 * when the replay is complete, or when it fails (with what was saved of it).
 */
public class LiveCloudDownloadService extends Service {

    private final ILiveService mLiveService = new LiveServiceImpl();

    public static void start() {
        WeldemexApp.app.startService(new Intent(WeldemexApp.app, LiveCloudDownloadService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(this::downloadPending, "live-cloud-download").start();
        return START_NOT_STICKY;
    }

    private synchronized void downloadPending() {
        LiveCloudDownloadDB task;
        while (!mLiveService.isLiveTaskPendingMax() && (task = mLiveService.getLatestPendingTask()) != null) {
            download(task);
        }
        stopSelf();
    }

    private void download(LiveCloudDownloadDB task) {
        int downloading = ReplayInfo.Status.DOWNLOADING.ordinal();
        mLiveService.updateLiveCloud(task.id, task.courseId, task.liveId, task.totalNum, 0, downloading);
        File dir = null;
        try {
            JsonObject replay = JsonParser.parseString(get(WeldemexApp.app.host + "/api/open_course/" + task.courseId
                    + "/live_replay/" + task.liveId).string()).getAsJsonObject();
            dir = new File(PathUtils.getExternalAppFilesPath() + "/live_cloud_replay/"
                    + Uri.parse(replay.get("url").getAsString()).getLastPathSegment());
            int total = replay.getAsJsonArray("files").size();
            int done = 0;
            for (JsonElement file : replay.getAsJsonArray("files")) {
                String url = file.getAsString();
                save(get(url), new File(dir, Uri.parse(url).getLastPathSegment()));
                mLiveService.updateLiveCloud(task.id, task.courseId, task.liveId, total, ++done, downloading);
            }
        } catch (IOException | RuntimeException e) {
            LogUtils.d("live cloud replay " + task.liveId + ": " + e.getMessage());
            if (dir != null) {
                com.blankj.utilcode.util.FileUtils.delete(dir);
            }
        }
        mLiveService.deleteLiveCloud(task.id);
    }

    private static ResponseBody get(String url) {
        return HttpUtils.getInstance().addTokenHeader(WeldemexApp.app.token).createApi(CommonAPI.class)
                .requestUrl(url).toBlocking().first();
    }

    private static void save(ResponseBody body, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
