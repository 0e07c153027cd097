package com.weldemex.zhixiang.core.ui.study.download.v2.helper;

import com.weldemex.zhixiang.core.bean.study.download.db.MediaType;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.LessonDownloadDB;
import android.content.Context;
import com.weldemex.zhixiang.core.bean.study.download.DownloadTaskDbModel;
import com.weldemex.zhixiang.core.util.database.RoomDatabase;

/**
 * The lesson downloads in the course cache database: a lesson row joined with its media row.
 */
public class DownloadTaskUtil {

    /**
     * The user's download of the lesson when its media status equals status (1 is finished),
     * otherwise null.
     */
    public static DownloadTaskDbModel queryM3U8Model(int userId, int lessonId, int status) {
        DownloadTaskDbModel model = RoomDatabase.getInstance().getLessonDownloadDao()
                .getDownloadTaskModelByUserIdAndLessonId(userId, lessonId);
        return model != null && model.status == status ? model : null;
    }

    /**
     * Records the user's download of the lesson (new, or started again) before its service runs;
     * the service links the lesson to its media when it starts.
     */
    public static void saveDownloadTaskModel(Context context, int lessonId, int userId, int courseId, MediaType mediaType) {
        saveDownloadTaskModel(lessonId, userId, courseId, mediaType, null, 0);
    }

    /**
     * The lesson row, and its media row when the media is known (mediaId above 0) and new.
     */
    public static void saveDownloadTaskModel(int lessonId, int userId, int courseId, MediaType mediaType, String resNo, int mediaId) {
        RoomDatabase db = RoomDatabase.getInstance();
        LessonDownloadDB lesson = db.getLessonDownloadDao().getByUserIdAndLessonId(userId, lessonId);
        if (lesson == null) {
            lesson = new LessonDownloadDB();
            lesson.userId = userId;
            lesson.lessonId = lessonId;
            lesson.createTime = System.currentTimeMillis();
        }
        lesson.courseId = courseId;
        lesson.resNo = resNo;
        if (mediaId > 0) {
            lesson.mediaId = mediaId;
        }
        db.getLessonDownloadDao().save(lesson);
        if (lesson.mediaId > 0 && db.getMediaDownloadDao().getByMediaId(lesson.mediaId) == null) {
            MediaDownloadDB media = new MediaDownloadDB(lesson.mediaId, mediaType);
            media.resNo = resNo;
            db.getMediaDownloadDao().save(media);
        }
    }
}
