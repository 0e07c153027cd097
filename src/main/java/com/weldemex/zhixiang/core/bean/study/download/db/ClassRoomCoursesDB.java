/*
 * Room table classroom_courses keyed by courseId alone, so each course id has at most one row and
 * one classroomId.
 */
package com.weldemex.zhixiang.core.bean.study.download.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "classroom_courses")
public class ClassRoomCoursesDB {
    public int classroomId;
    @PrimaryKey
    public int courseId;
    public int parentCourseId;
    public int courseSetId;
}
