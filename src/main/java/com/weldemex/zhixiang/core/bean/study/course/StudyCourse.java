/*
 * Plain public-field holder for a course, its CourseSet, and its learned and published task
 * counts.
 */
package com.weldemex.zhixiang.core.bean.study.course;

import com.weldemex.zhixiang.core.bean.study.courseset.CourseSet;

public class StudyCourse {
    public int id;
    public String title;
    public CourseSet courseSet;
    public int learnedNum;
    public int publishedTaskNum;
}
