/*
 * Room table lesson_download with one row per user and lesson, holding course and media ids, resNo
 * and createTime.
 */
package com.weldemex.zhixiang.core.bean.study.download.db;

import androidx.room.Entity;

@Entity(tableName = "lesson_download", primaryKeys = {"userId", "lessonId"})
public class LessonDownloadDB {
    public int userId;
    public int courseId;
    public int lessonId;
    public int mediaId;
    public String resNo;
    public long createTime;
}
