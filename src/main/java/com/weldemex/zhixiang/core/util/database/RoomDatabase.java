/*
 * Declares ten entity tables at schema version 1 with one shared type converter, and hands out a
 * single database per process. The database is opened lazily from the application context under a
 * fixed file name. RoomDatabase_Impl implements the abstract DAO getters and creates each DAO on
 * first use.
 */
package com.weldemex.zhixiang.core.util.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.TypeConverters;

import com.blankj.utilcode.util.Utils;
import com.weldemex.zhixiang.core.bean.study.common.db.TaskSignDB;
import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomCoursesDB;
import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseDB;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseEmptyDB;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseMemberExpiry;
import com.weldemex.zhixiang.core.bean.study.download.db.LessonDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.LiveCloudDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadUrlDB;
import com.weldemex.zhixiang.core.module.database.coursecache.ClassRoomCoursesDao;
import com.weldemex.zhixiang.core.module.database.coursecache.ClassRoomDao;
import com.weldemex.zhixiang.core.module.database.coursecache.CourseDao;
import com.weldemex.zhixiang.core.module.database.coursecache.CourseEmptyDao;
import com.weldemex.zhixiang.core.module.database.coursecache.CourseMemberExpiryDao;
import com.weldemex.zhixiang.core.module.database.coursecache.LessonDownloadDao;
import com.weldemex.zhixiang.core.module.database.coursecache.LiveCloudDownloadDao;
import com.weldemex.zhixiang.core.module.database.coursecache.MediaDownloadDao;
import com.weldemex.zhixiang.core.module.database.coursecache.MediaDownloadUrlDao;
import com.weldemex.zhixiang.core.module.database.coursecache.MediaTypeConverter;
import com.weldemex.zhixiang.core.module.study.common.dao.database.helper.TaskSignDao;

/**
 * The course cache database. Callers use the DAOs on the calling thread.
 */
@Database(entities = {CourseDB.class, ClassRoomDB.class, ClassRoomCoursesDB.class, CourseEmptyDB.class, CourseMemberExpiry.class, LessonDownloadDB.class, MediaDownloadDB.class, MediaDownloadUrlDB.class, LiveCloudDownloadDB.class, TaskSignDB.class}, version = 1, exportSchema = false)
@TypeConverters(MediaTypeConverter.class)
public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    // The database file name; changing it would open a different, empty file.
    private static final String DB_NAME = "course_cache.db";

    // volatile, so a thread that skips the lock still sees a fully built instance.
    private static volatile RoomDatabase sInstance;

    public static RoomDatabase getInstance() {
        // Double-checked locking: the unlocked read is the fast path once the database exists. The
        // second check inside the lock stops two threads that both saw null from building two
        // databases.
        if (sInstance == null) {
            synchronized (RoomDatabase.class) {
                if (sInstance == null) {
                    // Main-thread queries are allowed. A version change with no migration drops
                    // and recreates every table, losing the cached rows, instead of failing to
                    // open.
                    sInstance = Room.databaseBuilder(Utils.getApp(), RoomDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    // One abstract getter per DAO. Room builds RoomDatabase_Impl as the concrete type, and each
    // getter there creates its DAO once and reuses it.
    public abstract CourseDao getCourseDao();

    public abstract ClassRoomDao getClassRoomDao();

    public abstract ClassRoomCoursesDao getClassRoomCoursesDao();

    public abstract CourseEmptyDao getCourseEmptyDao();

    public abstract CourseMemberExpiryDao getCourseMemberExpiryDao();

    public abstract LessonDownloadDao getLessonDownloadDao();

    public abstract MediaDownloadDao getMediaDownloadDao();

    public abstract MediaDownloadUrlDao getMediaDownloadUrlDao();

    public abstract LiveCloudDownloadDao getLiveCloudDownloadDao();

    public abstract TaskSignDao getTaskSignDao();

}
