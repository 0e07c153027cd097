/*
 * Minimal course with a public id, title and course set title.
 */
package com.weldemex.zhixiang.core.bean.study.course;

public class Course {
    public int id;
    public String title;
    public String courseSetTitle;
}
