/*
 * Room table course_empty holding bare user and course id pairs, with at most one row per pair,
 * built through the constructor.
 */
package com.weldemex.zhixiang.core.bean.study.download.db;

import androidx.room.Entity;

@Entity(tableName = "course_empty", primaryKeys = {"userId", "courseId"})
public class CourseEmptyDB {
    public int userId;
    public int courseId;

    public CourseEmptyDB(int userId, int courseId) {
        this.userId = userId;
        this.courseId = courseId;
    }
}
