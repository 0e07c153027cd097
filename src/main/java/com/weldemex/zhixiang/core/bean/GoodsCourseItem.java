/*
 * Serializable grouping that pairs a node's id, name, code and depth with the course projects and
 * classroom beans listed under it. Only id has a setter here, so the other fields and both lists
 * stay at null or 0 unless they are filled reflectively.
 */
package com.weldemex.zhixiang.core.bean;

import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;

import java.io.Serializable;
import java.util.List;

public class GoodsCourseItem implements Serializable {
    private List<CourseProject> courses;
    private List<ClassroomBean> classrooms;
    private String name;
    private String code;
    private int id;

    /**
     * Read as a plain int. No row type is derived from it in this class.
     */
    private int depth;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getDepth() {
        return depth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<CourseProject> getCourses() {
        return courses;
    }
    public List<ClassroomBean> getClassrooms() {
        return classrooms;
    }
}
