/*
 * Storage record for a cached classroom, filled from a ClassroomBean by from, which returns this
 * for chaining; with no cover, the cover field keeps its prior value.
 */
package com.weldemex.zhixiang.core.bean.study.download.db;

import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;

public class ClassRoomDB {
    public int classroomId;
    public String title;
    public String cover;
    public int courseNum;

    public ClassRoomDB from(ClassroomBean classroom) {
        this.classroomId = classroom.id;
        this.title = classroom.title;
        if (classroom.cover != null) {
            this.cover = classroom.cover.large;
        }
        this.courseNum = classroom.courseNum;
        return this;
    }
}
