package com.weldemex.zhixiang.core.ui.study.download.v2.helper;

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
}
