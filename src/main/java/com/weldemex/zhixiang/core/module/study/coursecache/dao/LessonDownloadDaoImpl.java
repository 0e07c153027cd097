/*
 * Every method delegates to one of two stores that each instance creates. The three methods keyed
 * by type and key go to LessonDownloadDatabaseImpl. The course item list and migration status
 * methods go to LessonDownloadSharedPrefImpl. No method combines the stores or adds logic, so
 * results on a missing key or null input depend entirely on the store.
 */
package com.weldemex.zhixiang.core.module.study.coursecache.dao;

import com.google.gson.reflect.TypeToken;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.module.study.coursecache.dao.database.ILessonDownloadDatabase;
import com.weldemex.zhixiang.core.module.study.coursecache.dao.database.LessonDownloadDatabaseImpl;
import com.weldemex.zhixiang.core.module.study.coursecache.dao.file.ILessonDownloadSharedPref;
import com.weldemex.zhixiang.core.module.study.coursecache.dao.file.LessonDownloadSharedPrefImpl;

import java.util.List;

/**
 * Cached course and lesson JSON lives in the local database; the course item lists and the
 * migration status live in shared preferences.
 */
public class LessonDownloadDaoImpl implements ILessonDownloadDao {

    /**
     * Both stores are final and created in field initializers, one pair per instance.
     */
    private final ILessonDownloadDatabase   mDatabase   = new LessonDownloadDatabaseImpl();
    private final ILessonDownloadSharedPref mSharedPref = new LessonDownloadSharedPrefImpl();

    @Override
    public boolean isDataCacheExist(String type, String key) {
        return mDatabase.isDataCacheExist(type, key);
    }

    @Override
    public void saveCache(String type, String key, String value) {
        mDatabase.saveCache(type, key, value);
    }

    /**
     * The TypeToken carries the full generic type, such as a List of a bean, which a plain Class
     * object cannot express.
     */
    @Override
    public <T> T getDataCache(TypeToken<T> typeToken, String type, String key) {
        return mDatabase.getDataCache(typeToken, type, key);
    }

    @Override
    public void saveCourseCacheData(int courseId, List<CourseItemBean> items) {
        mSharedPref.saveCourseCacheData(courseId, items);
    }

    @Override
    public List<CourseItemBean> getCourseCacheData(int courseId) {
        return mSharedPref.getCourseCacheData(courseId);
    }

    /**
     * The status is stored per userId. removeMigrationNotFoudHttpErrorStatus clears the entry for
     * that same userId.
     */
    @Override
    public void saveMigrationNotFoudHttpErrorStatus(int userId, int status) {
        mSharedPref.saveMigrationNotFoudHttpErrorStatus(userId, status);
    }

    @Override
    public int getMigrationNotFoudHttpErrorStatus(int userId) {
        return mSharedPref.getMigrationNotFoudHttpErrorStatus(userId);
    }

    @Override
    public void removeMigrationNotFoudHttpErrorStatus(int userId) {
        mSharedPref.removeMigrationNotFoudHttpErrorStatus(userId);
    }
}
