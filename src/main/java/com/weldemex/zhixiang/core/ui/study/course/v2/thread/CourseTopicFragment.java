package com.weldemex.zhixiang.core.ui.study.course.v2.thread;

/**
 * The course's topics (discussions) tab.
 */
public class CourseTopicFragment extends AbstractCourseThreadFragment {

    @Override
    protected String getType() {
        return "discussion";
    }
}
