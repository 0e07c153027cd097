/*
 * Declares a second catalog contract that identifies the course by an integer id instead of a
 * CourseProject object. Its view receives catalog items as a map from each parent item to its list
 * of child items rather than as a flat list. It adds a way to locate a task by position in that
 * map, alongside the cover, progress and status calls it shares with the other contract.
 */
package com.weldemex.zhixiang.core.ui.study.task.catalog;

import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;
import java.util.Map;

public interface CourseTasksGammaContract {
    interface View extends IBaseView {
        void showCourseTasks(Map<CourseItemBean, List<CourseItemBean>> courseItemMap, boolean isTeacher);

        void showNextTaskOnCover(CourseTaskBean task, boolean isLearned);

        void showLearnProgress(final CourseLearningProgress progress);

        void setTaskLocation(int position, CourseTaskBean task);
    }

    interface Presenter extends IBasePresenter {
        void setCourseProject(int courseId);

        void updateCourseProgress();

        void updateCourseTaskItemWithLessonStatus();

        /**
         * Takes the same parent-to-children map the view was given, together with the task just
         * finished; the view's setTaskLocation receives a position paired with a task.
         */
        void getNextTaskLocation(Map<CourseItemBean, List<CourseItemBean>> courseItemMap, CourseTaskBean finishedTask);
    }
}
