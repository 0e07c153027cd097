/*
 * Stores a course item list per course id, and an integer status per user id that can be saved,
 * read and removed.
 */
package com.weldemex.zhixiang.core.module.study.coursecache.dao.file;

import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import java.util.List;

public interface ILessonDownloadSharedPref {
    void saveCourseCacheData(int courseId, List<CourseItemBean> items);
    List<CourseItemBean> getCourseCacheData(int courseId);
    /**
     * The status is keyed by user id rather than course id, unlike the item lists above.
     */
    void saveMigrationNotFoudHttpErrorStatus(int userId, int status);
    int getMigrationNotFoudHttpErrorStatus(int userId);
    void removeMigrationNotFoudHttpErrorStatus(int userId);
}
