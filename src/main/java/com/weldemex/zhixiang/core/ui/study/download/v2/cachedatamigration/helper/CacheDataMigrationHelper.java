package com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.download.M3U8DbModel;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseDB;
import com.weldemex.zhixiang.core.bean.study.download.db.LessonDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadUrlDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaType;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.module.study.course.dao.api.CourseAPI;
import com.weldemex.zhixiang.core.module.study.coursecache.service.LessonDownloadServiceImpl;
import com.weldemex.zhixiang.core.module.study.task.dao.api.TaskAPI;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.PathHelper;
import com.weldemex.zhixiang.core.util.database.RoomDatabase;
import com.weldemex.zhixiang.core.util.database.SqliteUtil;
import com.weldemex.zhixiang.core.util.http.ErrorHelper;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Emitter;

/**
 * Moves the old download cache (its M3U8 tables) into the course-cache database.
 * The old cache of the user on this school: data_m3u8 rows (a lesson's download) and data_m3u8_url
 * rows (its files), with the files in the old workspace (videos/{userId}/{domain}/{lessonId}).
 * Each lesson is looked up on the school, recorded in the new tables with its media and files, and
 * its folder moved to the new cache; a lesson the school no longer has is dropped and flagged.
 */
public class CacheDataMigrationHelper {

    private static final String OLD_SELECT = "SELECT lessonId, courseId, finish, totalNum, downloadNum, playList FROM data_m3u8 WHERE userId=? AND host=?";

    int mUserId = UserHelper.getUserId();

    private final String mHost = String.valueOf(WeldemexApp.app.domain);

    /**
     * A row of the old cache's M3U8 url table: one segment url and whether it was downloaded
     * (finish 1).
     */
    public static class DataM3u8UrlBean {
        public String url;
        public int finish;
    }

    /**
     * A step of the migration: progress is the percentage done, 0 to 100.
     */
    public static class ProgressInfo {
        public int progress;
    }

    public boolean haveMigrationData() {
        try (Cursor cursor = oldDb().rawQuery(OLD_SELECT, args())) {
            return cursor.getCount() > 0;
        } catch (SQLiteException e) {
            return false;
        }
    }

    /**
     * Runs the migration, emitting the progress after each lesson; the user's status is DOING
     * while it runs and FINISH at the end, and back to START when it fails so it can be tried again.
     */
    public void start(Emitter<ProgressInfo> emitter) {
        CacheDataMigrationManager.saveMigrationStatus(CacheDataMigrationManager.STATUS_DOING, mUserId);
        try {
            List<M3U8DbModel> models = new ArrayList<>();
            List<Integer> lessonIds = new ArrayList<>();
            try (Cursor cursor = oldDb().rawQuery(OLD_SELECT, args())) {
                while (cursor.moveToNext()) {
                    M3U8DbModel model = new M3U8DbModel();
                    lessonIds.add(cursor.getInt(0));
                    model.courseId = cursor.getInt(1);
                    model.finish = cursor.getInt(2);
                    model.totalNum = cursor.getInt(3);
                    model.downloadNum = cursor.getInt(4);
                    model.playList = cursor.getString(5);
                    models.add(model);
                }
            }
            for (int i = 0; i < models.size(); i++) {
                migrate(lessonIds.get(i), models.get(i));
                oldDb().delete("data_m3u8", "userId=? AND host=? AND lessonId=?", args(lessonIds.get(i)));
                ProgressInfo info = new ProgressInfo();
                info.progress = (i + 1) * 100 / models.size();
                emitter.onNext(info);
            }
            clearOldSource();
            CacheDataMigrationManager.saveMigrationStatus(CacheDataMigrationManager.STATUS_FINISH, mUserId);
            emitter.onCompleted();
        } catch (RuntimeException e) {
            CacheDataMigrationManager.saveMigrationStatus(CacheDataMigrationManager.STATUS_START, mUserId);
            emitter.onError(e);
        }
    }

    private void migrate(int lessonId, M3U8DbModel model) {
        LessonItemBean lesson;
        try {
            // on this worker thread, without the services' switch to the main thread
            lesson = HttpUtils.getInstance().baseOnMapiV2().addTokenHeader("token", ApiTokenUtils.getToken())
                    .createApi(TaskAPI.class).getTask(model.courseId, lessonId).toBlocking().first();
            CourseProject course = HttpUtils.getInstance().addTokenHeader(ApiTokenUtils.getToken())
                    .createApi(CourseAPI.class).getCourse(model.courseId).toBlocking().first();
            if (RoomDatabase.getInstance().getCourseDao().getByCourseId(model.courseId) == null) {
                RoomDatabase.getInstance().getCourseDao().save(new CourseDB().from(course));
            }
        } catch (RuntimeException e) {
            if (ErrorHelper.handleException(e).code == 404) {
                new LessonDownloadServiceImpl().saveMigrationNotFoudHttpErrorStatus(mUserId, 1);
                FileUtils.delete(PathHelper.getOldM3u8FilePath(mHost, mUserId, lessonId));
                return;
            }
            throw e;
        }
        new LessonDownloadServiceImpl().saveLessonCache(lesson);
        int mediaId = lesson.mediaId > 0 ? lesson.mediaId : lessonId;
        File oldDir = PathHelper.getOldM3u8FilePath(mHost, mUserId, lessonId);
        MediaType type = model.playList != null && model.playList.startsWith("[") ? MediaType.ppt : MediaType.m3u8;
        File newDir = type == MediaType.ppt ? PathHelper.getPPTFilePath(mHost, mediaId) : PathHelper.getM3u8FilePath(mHost, mediaId);
        FileUtils.delete(newDir);
        FileUtils.move(oldDir, newDir);
        MediaDownloadDB media = new MediaDownloadDB(mediaId, type).from(model);
        if (media.playList != null) {
            media.playList = media.playList.replace(oldDir.getAbsolutePath(), newDir.getAbsolutePath());
            File playList = new File(media.playList);
            if (playList.isFile()) {
                FileIOUtils.writeFileFromString(playList, FileIOUtils.readFile2String(playList)
                        .replace(oldDir.getAbsolutePath(), newDir.getAbsolutePath()));
            }
        }
        RoomDatabase db = RoomDatabase.getInstance();
        db.getMediaDownloadDao().save(media);
        LessonDownloadDB lessonDownload = new LessonDownloadDB();
        lessonDownload.userId = mUserId;
        lessonDownload.courseId = model.courseId;
        lessonDownload.lessonId = lessonId;
        lessonDownload.mediaId = mediaId;
        lessonDownload.createTime = System.currentTimeMillis();
        db.getLessonDownloadDao().save(lessonDownload);
        try (Cursor cursor = oldDb().rawQuery("SELECT url, finish FROM data_m3u8_url WHERE userId=? AND host=? AND lessonId=?", args(lessonId))) {
            while (cursor.moveToNext()) {
                DataM3u8UrlBean bean = new DataM3u8UrlBean();
                bean.url = cursor.getString(0);
                bean.finish = cursor.getInt(1);
                MediaDownloadUrlDB url = new MediaDownloadUrlDB(mediaId).from(bean);
                db.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO media_download_url (mediaId, url, status) VALUES (?, ?, ?)",
                        new Object[]{url.mediaId, url.url, url.status});
            }
        } catch (SQLiteException e) {
            // no url table: the media row alone
        }
    }

    /**
     * Drops the user's downloads in the new cache (what an interrupted run left).
     */
    public void clearNewSource() {
        RoomDatabase.getInstance().getLessonDownloadDao().deleteByUserId(mUserId);
    }

    /**
     * Drops the user's old cache on this school: its rows and its folder in the old workspace.
     */
    public void clearOldSource() {
        try {
            oldDb().delete("data_m3u8", "userId=? AND host=?", args());
            oldDb().delete("data_m3u8_url", "userId=? AND host=?", args());
        } catch (SQLiteException e) {
            // no old tables: nothing to drop
        }
        FileUtils.delete(PathHelper.getOldM3u8FilePath(mHost, mUserId, 0));
    }

    private static SQLiteDatabase oldDb() {
        return SqliteUtil.getUtil(WeldemexApp.app).getWritableDatabase();
    }

    private String[] args(Object... more) {
        String[] args = new String[2 + more.length];
        args[0] = String.valueOf(mUserId);
        args[1] = mHost;
        for (int i = 0; i < more.length; i++) {
            args[2 + i] = String.valueOf(more[i]);
        }
        return args;
    }
}
