/*
 * Contract for offline course caching. It covers whole courses and single lessons by id, the item
 * list of a course, and a per-user migration status. getCourseCache also has an overload that
 * reads the course back as any type given by a Gson TypeToken.
 */
package com.weldemex.zhixiang.core.module.study.coursecache.service;

import com.google.gson.reflect.TypeToken;
import com.weldemex.zhixiang.core.bean.study.course.Course;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import java.util.List;

public interface ILessonDownloadService {
    void saveCourseCache(Course course);
    Course getCourseCache(int courseId);
    <T> T getCourseCache(TypeToken<T> tTypeToken, int courseId);
    void saveLessonCache(LessonItemBean lessonItemBean);
    LessonItemBean getLessonCache(int lessonId);
    void saveCourseCacheData(int courseId, List<CourseItemBean> items);
    List<CourseItemBean> getCourseCacheData(int courseId);
    void saveMigrationNotFoudHttpErrorStatus(int userId, int status);
    int getMigrationNotFoudHttpErrorStatus(int userId);
    void removeMigrationNotFoudHttpErrorStatus(int userId);
}
