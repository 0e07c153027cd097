package com.weldemex.zhixiang.core.ui.study.tasks.video.helper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.module.study.tasks.video.service.IVideoService;
import com.weldemex.zhixiang.core.module.study.tasks.video.service.VideoServiceImpl;

/**
 * The watch records of the cloud player: record opens a watched span at a position (seconds),
 * stop closes the open span there, and uploadWatchRecords sends the closed spans to the school's
 * play analysis and forgets them.
 */
public class CloudHelper {
    private static final CloudHelper INSTANCE = new CloudHelper();

    private final IVideoService mVideoService = new VideoServiceImpl();
    private JsonArray mRecords = new JsonArray();
    private int mStart = -1;
    private long mStartedAt;

    public static CloudHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void record(int position) {
        if (mStart < 0) {
            mStart = position;
            mStartedAt = System.currentTimeMillis() / 1000;
        }
    }

    public synchronized void stop(int position) {
        if (mStart < 0) {
            return;
        }
        if (position > mStart) {
            JsonObject span = new JsonObject();
            span.addProperty("start", mStart);
            span.addProperty("end", position);
            span.addProperty("watchedAt", mStartedAt);
            mRecords.add(span);
        }
        mStart = -1;
    }

    public synchronized void uploadWatchRecords() {
        if (mRecords.size() == 0) {
            return;
        }
        String data = mRecords.toString();
        mRecords = new JsonArray();
        mVideoService.uploadUserPlayAnalysis(data).subscribe(v -> {
        }, e -> {
        });
    }
}
