/*
 * Declares the view and presenter pair for a course's task catalog. The presenter takes a whole
 * CourseProject and exposes calls to load tasks, load task items grouped with lessons, and refresh
 * progress and item status. The view receives a flat list of catalog items, a task to show on the
 * cover with its learned flag, and the learning progress.
 */
package com.weldemex.zhixiang.core.ui.study.task.catalog;

import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface CourseTasksContract {
    interface View extends IBaseView {
        /**
         * The items arrive as one flat list, and the teacher flag is passed with them in the same
         * call.
         */
        void showCourseTasks(List<CourseItemBean> courseItems, boolean isTeacher);

        void showNextTaskOnCover(CourseTaskBean task, boolean isLearned);

        void showLearnProgress(final CourseLearningProgress progress);
    }

    interface Presenter extends IBasePresenter {
        void setCourseProject(CourseProject courseProject);

        void getTasks();

        void getTasksItemWithLesson();

        void updateCourseProgress();

        void updateCourseTaskItemWithLessonStatus();
    }
}
