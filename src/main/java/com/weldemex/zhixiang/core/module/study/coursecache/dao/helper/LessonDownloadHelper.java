/*
 * Finds a user's finished lesson download by choosing one of three stores in a fixed order. The
 * cloud-player resource tasks are used when supported, then the newer download tasks when version
 * 3 is supported, and otherwise the older M3U8 table. Records from the older table are copied into
 * a DownloadTaskDbModel so callers get one shape. getPPTUrls uses the same choice and returns the
 * stored play list as URLs only for slide-type records.
 */
package com.weldemex.zhixiang.core.module.study.coursecache.dao.helper;

import android.text.TextUtils;

import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.bean.study.download.DownloadTaskDbModel;
import com.weldemex.zhixiang.core.bean.study.download.M3U8DbModel;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaType;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.cloud.download.util.DownloadResourceTaskUtil;
import com.weldemex.zhixiang.core.ui.cloud.helper.CloudSupportHelper;
import com.weldemex.zhixiang.core.ui.study.download.v1.helper.M3U8Util;
import com.weldemex.zhixiang.core.ui.study.download.v2.helper.DownloadTaskUtil;
import com.weldemex.zhixiang.core.ui.study.download.v2.service.LessonDownloadService;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class LessonDownloadHelper {

    /**
     * Returns null when the chosen store has no finished record for the target. In the older-table
     * branch mediaType is left at its default, unlike the same branch in getPPTUrls.
     */
    public static DownloadTaskDbModel queryM3U8ModelForFinish(int userId, int targetId) {
        if (CloudSupportHelper.isSupportPasSCloudPlayer()) {
            return DownloadResourceTaskUtil.queryM3U8Model(userId, targetId, LessonDownloadService.STATUS_FINISH);
        } else if (isSupportNewLessonDownload()) {
            return DownloadTaskUtil.queryM3U8Model(userId, targetId, LessonDownloadService.STATUS_FINISH);
        } else {
            // The older lookup is also scoped by the app domain and is given the application
            // context.
            M3U8DbModel m3U8Model = M3U8Util.queryM3U8Model(WeldemexApp.app, userId, targetId, WeldemexApp.app.domain, 1);
            if (m3U8Model != null) {
                DownloadTaskDbModel db = new DownloadTaskDbModel();
                db.userId = userId;
                db.courseId = m3U8Model.courseId;
                db.status = m3U8Model.finish;
                db.downNum = m3U8Model.downloadNum;
                db.totalNum = m3U8Model.totalNum;
                db.playList = m3U8Model.playList;
                return db;
            }
            return null;
        }
    }

    public static ArrayList<String> getPPTUrls(int lessonId) {
        int userId = UserHelper.getUserId();
        // A user id of zero or below returns null before any store is queried.
        if (userId <= 0) {
            return null;
        }
        DownloadTaskDbModel dbModel = null;
        if (CloudSupportHelper.isSupportPasSCloudPlayer()) {
            dbModel = DownloadResourceTaskUtil.queryM3U8Model(userId, lessonId, LessonDownloadService.STATUS_FINISH);
        } else if (isSupportNewLessonDownload()) {
            dbModel = DownloadTaskUtil.queryM3U8Model(userId, lessonId, LessonDownloadService.STATUS_FINISH);
        } else {
            M3U8DbModel m3U8Model = M3U8Util.queryM3U8Model(WeldemexApp.app, userId, lessonId, WeldemexApp.app.domain, 1);
            if (m3U8Model != null) {
                dbModel = new DownloadTaskDbModel();
                dbModel.userId = userId;
                dbModel.courseId = m3U8Model.courseId;
                dbModel.status = m3U8Model.finish;
                dbModel.downNum = m3U8Model.downloadNum;
                dbModel.totalNum = m3U8Model.totalNum;
                dbModel.playList = m3U8Model.playList;
                // The older record's media type is inferred from its play list. Text that begins
                // with "[" is treated as a JSON array of slide URLs, so "[\"a.png\"]" becomes ppt,
                // while any other text, or an empty list, becomes m3u8.
                if (!TextUtils.isEmpty(m3U8Model.playList) && m3U8Model.playList.startsWith("[")) {
                    dbModel.mediaType = MediaType.ppt;
                } else {
                    dbModel.mediaType = MediaType.m3u8;
                }
            }
        }
        // Only ppt records with a non-empty play list are parsed. Every other case, including a
        // missing record, yields null rather than an empty list.
        if (dbModel != null && !TextUtils.isEmpty(dbModel.playList) && dbModel.mediaType == MediaType.ppt) {
            return GsonUtils.parseJson(dbModel.playList, new TypeToken<ArrayList<String>>(){});
        }
        return null;
    }

    /**
     * True when CompatibleUtils reports support for version 3, and this picks the second store in
     * both lookups above.
     */
    public static boolean isSupportNewLessonDownload() {
        if (CompatibleUtils.isSupportVersion(3)) {
            return true;
        } else {
            return false;
        }
    }
}
