/*
 * Reuses the shared thread list fragment and selects threads with the type string question.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.thread;

/**
 * The course's questions tab.
 */
public class CourseQuestionFragment extends AbstractCourseThreadFragment {

    @Override
    protected String getType() {
        return "question";
    }
}
