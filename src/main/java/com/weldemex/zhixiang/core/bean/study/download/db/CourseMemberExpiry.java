/*
 * Room entity for table course_member_expiry with one row per user and course, keyed on the
 * renamed columns user_id and course_id, while status and deadline keep their field names as
 * columns. The fields are private, so Room reads and writes them through the public getter and
 * setter pairs, whose names must stay matched to the fields.
 */
package com.weldemex.zhixiang.core.bean.study.download.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "course_member_expiry", primaryKeys = {"user_id", "course_id"})
public class CourseMemberExpiry {
    @ColumnInfo(name = "user_id")
    private int userId;
    @ColumnInfo(name = "course_id")
    private int courseId;
    private int status;
    private String deadline;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }
}
