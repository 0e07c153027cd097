package com.weldemex.zhixiang.core.ui.study.course.v2;

/**
 * A course study screen, asked for the course it shows.
 */
public interface ICourseStudySupport {
    int getCourseId();
}
