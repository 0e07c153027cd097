/*
 * Works like the question detail page but with the type string discussion, the same type the
 * topics tab uses.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.thread.detail;

/**
 * A course topic (discussion) with its replies.
 */
public class CourseTopicDetailFragment extends AbstractCourseThreadDetailFragment {

    public static CourseTopicDetailFragment newInstance() {
        return new CourseTopicDetailFragment();
    }

    @Override
    protected String getType() {
        return "discussion";
    }
}
