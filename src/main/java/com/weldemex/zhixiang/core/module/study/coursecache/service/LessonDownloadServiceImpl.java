/*
 * Caches course and lesson details as JSON through the download DAO, and passes course item lists
 * and the per-user status straight to it. Course entries use type "course" with key "course-<id>",
 * and lesson entries use type "lesson" with key "lesson-<id>", so id 42 is stored under
 * "course-42" or "lesson-42". Both save methods write only when no usable entry is already there,
 * which keeps the first cached copy.
 */
package com.weldemex.zhixiang.core.module.study.coursecache.service;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.weldemex.zhixiang.core.bean.study.course.Course;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.module.study.coursecache.dao.ILessonDownloadDao;
import com.weldemex.zhixiang.core.module.study.coursecache.dao.LessonDownloadDaoImpl;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LessonDownloadServiceImpl implements ILessonDownloadService {

    /**
     * The single DAO that every method delegates to, created in the constructor.
     */
    private ILessonDownloadDao mDownloadDao;

    public LessonDownloadServiceImpl() {
        mDownloadDao = new LessonDownloadDaoImpl();
    }

    @Override
    public void saveCourseCache(Course course) {
        String key = "course-" + course.id;
        Course data = mDownloadDao.getDataCache(new TypeToken<Course>() {}, "course", key);
        // A cached course counts as usable only when its courseSetTitle is non-empty. Otherwise
        // the new course is written again, so an entry stored without that title gets refreshed.
        if (data != null && !TextUtils.isEmpty(data.courseSetTitle)) {
            return;
        }
        mDownloadDao.saveCache("course", key, GsonUtils.toJson(course));
    }

    @Override
    public Course getCourseCache(int courseId) {
        String key = "course-" + courseId;
        return mDownloadDao.getDataCache(new TypeToken<Course>() {}, "course", key);
    }

    @Override
    public <T> T getCourseCache(TypeToken<T> tTypeToken, int courseId) {
        String key = "course-" + courseId;
        return mDownloadDao.getDataCache(tTypeToken, "course", key);
    }

    @Override
    public void saveLessonCache(LessonItemBean lessonItemBean) {
        String key = "lesson-" + lessonItemBean.id;
        // Unlike courses, any existing lesson entry blocks the write, whatever its contents.
        if (mDownloadDao.isDataCacheExist("lesson", key)) {
            return;
        }
        mDownloadDao.saveCache("lesson", key, GsonUtils.toJson(lessonItemBean));
    }

    @Override
    public LessonItemBean getLessonCache(int lessonId) {
        String key = "lesson-" + lessonId;
        return mDownloadDao.getDataCache(new TypeToken<LessonItemBean>() {}, "lesson", key);
    }

    @Override
    public void saveCourseCacheData(int courseId, List<CourseItemBean> items) {
        mDownloadDao.saveCourseCacheData(courseId, items);
    }

    @Override
    public List<CourseItemBean> getCourseCacheData(int courseId) {
        return mDownloadDao.getCourseCacheData(courseId);
    }

    @Override
    public void saveMigrationNotFoudHttpErrorStatus(int userId, int status) {
        mDownloadDao.saveMigrationNotFoudHttpErrorStatus(userId, status);
    }

    @Override
    public int getMigrationNotFoudHttpErrorStatus(int userId) {
        return mDownloadDao.getMigrationNotFoudHttpErrorStatus(userId);
    }

    @Override
    public void removeMigrationNotFoudHttpErrorStatus(int userId) {
        mDownloadDao.removeMigrationNotFoudHttpErrorStatus(userId);
    }
}
