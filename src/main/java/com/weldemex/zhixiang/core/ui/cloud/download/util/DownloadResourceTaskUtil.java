package com.weldemex.zhixiang.core.ui.cloud.download.util;

import com.weldemex.zhixiang.core.bean.study.download.db.MediaType;
import android.content.Context;
import com.weldemex.zhixiang.core.bean.study.download.DownloadTaskDbModel;
import com.weldemex.zhixiang.core.ui.study.download.v2.helper.DownloadTaskUtil;

/**
 * The cloud (PaaS) resource downloads. They share the course cache tables with the other lesson
 * downloads, their media rows carrying the resource's resNo.
 */
public class DownloadResourceTaskUtil {

    public static DownloadTaskDbModel queryM3U8Model(int userId, int lessonId, int status) {
        return DownloadTaskUtil.queryM3U8Model(userId, lessonId, status);
    }

    /**
     * Records the download of the lesson's cloud resource (resNo) before its service runs.
     */
    public static void saveDownloadTaskModel(Context context, int lessonId, int userId, int courseId, MediaType mediaType, String resNo, int mediaId) {
        DownloadTaskUtil.saveDownloadTaskModel(lessonId, userId, courseId, mediaType, resNo, mediaId > 0 ? mediaId : lessonId);
    }
}
