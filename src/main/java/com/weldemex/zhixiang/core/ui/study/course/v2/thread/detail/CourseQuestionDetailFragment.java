/*
 * Fits the shared thread detail fragment to the type string question; newInstance returns an
 * instance with no arguments set.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.thread.detail;

/**
 * A course question with its replies.
 */
public class CourseQuestionDetailFragment extends AbstractCourseThreadDetailFragment {

    public static CourseQuestionDetailFragment newInstance() {
        return new CourseQuestionDetailFragment();
    }

    @Override
    protected String getType() {
        return "question";
    }
}
