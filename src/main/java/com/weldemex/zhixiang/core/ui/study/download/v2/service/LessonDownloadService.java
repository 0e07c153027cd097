package com.weldemex.zhixiang.core.ui.study.download.v2.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaType;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.module.common.dao.api.CommonAPI;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.cloud.helper.CloudSupportHelper;
import com.weldemex.zhixiang.core.util.PathHelper;
import com.weldemex.zhixiang.core.util.database.RoomDatabase;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The lesson download service. getService() is the running instance, null when the service is not running.
 * Lessons download one after the other: a video's M3U8 playlist with its keys and segments (saved
 * with a local playlist that points at the saved files), or a PPT's pages. The media row counts
 * the files done; its status is one of the STATUS_ values. A lesson's files already saved are
 * kept, so a paused or failed download resumes where it stopped. The service ends when the last
 * download asked for is done.
 */
public class LessonDownloadService extends Service {

    public static final int STATUS_DOWNLOADING = 0;
    public static final int STATUS_FINISH = 1;
    public static final int STATUS_PAUSE = 2;
    public static final int STATUS_ERROR = 3;
    /**
     * MessageEvent type posted with the lesson id whenever a lesson's download state changes.
     */
    public static final int EVENT_DOWNLOAD_CHANGED = 90;

    private static final String LESSON = "lesson";
    private static final String MEDIA_TYPE = "media_type";
    private static final String COLUMNS_NUM = "columns_num";
    private static final Pattern KEY_URI = Pattern.compile("URI=\"([^\"]+)\"");

    private static LessonDownloadService sService;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Set<Integer> mCancelled = ConcurrentHashMap.newKeySet();
    private final ConcurrentHashMap<Integer, Integer> mQueued = new ConcurrentHashMap<>();

    public static LessonDownloadService getService() {
        return sService;
    }

    /**
     * Queues the lesson's download; columnsNum picks the stream of a multi-quality playlist
     * (0 the first listed, clamped to the last).
     */
    public static void startDown(Context context, LessonItemBean data, MediaType mediaType, int columnsNum) {
        Intent intent = new Intent(context, LessonDownloadService.class);
        intent.putExtra(LESSON, data);
        intent.putExtra(MEDIA_TYPE, mediaType);
        intent.putExtra(COLUMNS_NUM, columnsNum);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sService = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(LESSON)) {
            LessonItemBean data = (LessonItemBean) intent.getSerializableExtra(LESSON);
            MediaType mediaType = (MediaType) intent.getSerializableExtra(MEDIA_TYPE);
            int columnsNum = intent.getIntExtra(COLUMNS_NUM, 0);
            mCancelled.remove(data.id);
            int mediaId = getMediaId(data);
            RoomDatabase db = RoomDatabase.getInstance();
            db.getLessonDownloadDao().updateMediaId(ApiTokenUtils.getUserInfo().id, data.id, mediaId);
            if (db.getMediaDownloadDao().getByMediaId(mediaId) == null) {
                MediaDownloadDB media = new MediaDownloadDB(mediaId, mediaType);
                media.resNo = data.cacheResNo;
                db.getMediaDownloadDao().save(media);
            }
            updateStatus(data.id, mediaId, STATUS_DOWNLOADING);
            mQueued.put(data.id, mediaId);
            mExecutor.execute(() -> {
                download(data, mediaType, columnsNum);
                mQueued.remove(data.id);
                // ends the service after the last download asked for
                stopSelfResult(startId);
            });
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        sService = null;
        mExecutor.shutdownNow();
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
        mQueued.forEach((lessonId, mediaId) -> pauseDownload(lessonId, mediaId));
        stopSelf();
    }

    /**
     * Pauses the lesson's download after the file being fetched; startDown resumes it.
     */
    public void pauseDownload(int lessonId, int mediaId) {
        mCancelled.add(lessonId);
        updateStatus(lessonId, mediaId, STATUS_PAUSE);
    }

    public static int getMediaId(LessonItemBean data) {
        return data.mediaId > 0 ? data.mediaId : data.id;
    }

    private void updateStatus(int lessonId, int mediaId, int status) {
        RoomDatabase.getInstance().getMediaDownloadDao().updateStatus(status, mediaId);
        EventBus.getDefault().post(new MessageEvent<>(lessonId, EVENT_DOWNLOAD_CHANGED));
    }

    private void download(LessonItemBean data, MediaType mediaType, int columnsNum) {
        int mediaId = getMediaId(data);
        RoomDatabase db = RoomDatabase.getInstance();
        MediaDownloadDB media = db.getMediaDownloadDao().getByMediaId(mediaId);
        if (media != null && media.status == STATUS_FINISH) {
            updateStatus(data.id, mediaId, STATUS_FINISH);
            return;
        }
        File dir = mediaType == MediaType.PaaS ? CloudSupportHelper.getResourceFilePath(data.cacheResNo)
                : mediaType == MediaType.ppt ? PathHelper.getPPTFilePath(WeldemexApp.app.domain, mediaId)
                : PathHelper.getM3u8FilePath(WeldemexApp.app.domain, mediaId);
        try {
            List<String[]> files = new ArrayList<>();
            String playList = mediaType == MediaType.ppt ? pptPages(data, dir, files) : m3u8(data, columnsNum, dir, files);
            db.getMediaDownloadDao().updateDownPlaylist(playList, mediaId);
            for (int i = 0; i < files.size(); i++) {
                if (mCancelled.contains(data.id)) {
                    return;
                }
                File file = new File(dir, files.get(i)[1]);
                if (!file.exists()) {
                    File part = new File(dir, file.getName() + ".part");
                    if (!FileIOUtils.writeFileFromIS(part, get(files.get(i)[0]).byteStream()) || !part.renameTo(file)) {
                        throw new IOException("cannot save " + file);
                    }
                }
                media = db.getMediaDownloadDao().getByMediaId(mediaId);
                media.totalNum = files.size();
                media.downNum = i + 1;
                db.getMediaDownloadDao().update(media);
                EventBus.getDefault().post(new MessageEvent<>(data.id, EVENT_DOWNLOAD_CHANGED));
            }
            updateStatus(data.id, mediaId, STATUS_FINISH);
        } catch (IOException | RuntimeException e) {
            LogUtils.d("lesson " + data.id + " download failed: " + e.getMessage());
            updateStatus(data.id, mediaId, STATUS_ERROR);
        }
    }

    /**
     * The PPT's pages as files to fetch: those of its cloud resource (the resource tells how many),
     * else the page urls of the lesson's content; the play list is the JSON array of the pages'
     * local uris.
     */
    private static String pptPages(LessonItemBean data, File dir, List<String[]> files) throws IOException {
        List<String> urls = new ArrayList<>();
        if (data.cacheResNo != null) {
            JsonObject resource = JsonParser.parseString(get(cloudUrl(data, "")).string()).getAsJsonObject();
            for (int i = 1; i <= resource.get("pages").getAsInt(); i++) {
                urls.add(cloudUrl(data, "/page" + i + ".png"));
            }
        } else if (data.content instanceof List) {
            for (Object url : (List<?>) data.content) {
                urls.add(absolute(url.toString()));
            }
        }
        List<String> pages = new ArrayList<>();
        for (String url : urls) {
            String name = (files.size() + 1) + "_" + Uri.parse(url).getLastPathSegment();
            files.add(new String[]{url, name});
            pages.add(Uri.fromFile(new File(dir, name)).toString());
        }
        return GsonUtils.parseString(pages);
    }

    /**
     * A file of the lesson's cloud resource (its description for an empty path), under its play
     * token.
     */
    private static String cloudUrl(LessonItemBean data, String path) {
        return WeldemexApp.app.host + "/cloud/resources/" + data.cacheResNo + path + "?token=" + data.cacheResToken;
    }

    /**
     * Reads the lesson's playlist, its cloud resource's or its media's (following a multi-quality
     * one to the chosen stream), lists its keys and segments as files to fetch and writes the local
     * playlist; returns its path.
     */
    private static String m3u8(LessonItemBean data, int columnsNum, File dir, List<String[]> files) throws IOException {
        String url = data.cacheResNo != null ? cloudUrl(data, "/index.m3u8") : absolute(data.mediaUri);
        String text = get(url).string();
        if (text.contains("#EXT-X-STREAM-INF")) {
            List<String> streams = new ArrayList<>();
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    streams.add(line.trim());
                }
            }
            url = resolve(url, streams.get(Math.max(0, Math.min(columnsNum, streams.size() - 1))));
            text = get(url).string();
        }
        StringBuilder local = new StringBuilder();
        for (String line : text.split("\n")) {
            line = line.trim();
            Matcher key = KEY_URI.matcher(line);
            if (line.startsWith("#EXT-X-KEY") && key.find()) {
                String name = "key_" + files.size();
                files.add(new String[]{resolve(url, key.group(1)), name});
                line = line.replace(key.group(1), new File(dir, name).getAbsolutePath());
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                String name = "seg_" + files.size() + ".ts";
                files.add(new String[]{resolve(url, line), name});
                line = new File(dir, name).getAbsolutePath();
            }
            local.append(line).append('\n');
        }
        File playList = new File(dir, "index.m3u8");
        FileIOUtils.writeFileFromString(playList, local.toString());
        return playList.getAbsolutePath();
    }

    /**
     * A url of the school as given, or its path under the school's host.
     */
    private static String absolute(String url) {
        return url.startsWith("http") ? url : WeldemexApp.app.host + url;
    }

    private static String resolve(String base, String url) {
        return java.net.URI.create(base).resolve(url).toString();
    }

    private static okhttp3.ResponseBody get(String url) {
        return HttpUtils.getInstance().addTokenHeader(WeldemexApp.app.token).createApi(CommonAPI.class)
                .requestUrl(url).toBlocking().first();
    }
}
