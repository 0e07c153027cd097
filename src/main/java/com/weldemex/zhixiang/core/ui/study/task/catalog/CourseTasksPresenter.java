/*
 * Feeds the legacy catalogue view. It fetches the course items as one flat list, shows them, posts
 * the first unfinished task for the cover and fetches learning progress for joined learners.
 * getTasksItemWithLesson and updateCourseTaskItemWithLessonStatus both run the same fetch as
 * getTasks.
 */
package com.weldemex.zhixiang.core.ui.study.task.catalog;

import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.module.study.common.service.IStudyCommonService;
import com.weldemex.zhixiang.core.module.study.common.service.StudyCommonServiceImpl;
import com.weldemex.zhixiang.core.module.study.task.service.ITaskService;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

/**
 * The legacy catalogue (schools before the v3 API): one flat list of chapters, units and tasks.
 */
public class CourseTasksPresenter extends BaseRecyclePresenter<CourseTasksContract.View> implements CourseTasksContract.Presenter {

    private final ITaskService mTaskService = new TaskServiceImpl();
    private final IStudyCommonService mStudyCommonService = new StudyCommonServiceImpl();
    /**
     * Replaceable through setCourseProject. Each fetch reads its id at call time, so it must not
     * be null when subscribe or a reload runs.
     */
    private CourseProject mCourseProject;
    private final boolean mIsJoin;

    public CourseTasksPresenter(CourseTasksContract.View view, CourseProject courseProject, boolean isJoin) {
        super(view);
        mCourseProject = courseProject;
        mIsJoin = isJoin;
    }

    @Override
    public void setCourseProject(CourseProject courseProject) {
        mCourseProject = courseProject;
    }

    @Override
    public void subscribe() {
        getTasks();
        if (mIsJoin) {
            updateCourseProgress();
        }
    }

    @Override
    public void getTasks() {
        // Each call fetches anew; the list is not kept between calls.
        mTaskService.getCourseItems(mCourseProject.id, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<CourseItemBean>>(mSubscriptions) {
                    @Override
                    public void onNext(List<CourseItemBean> items) {
                        getView().showCourseTasks(items, mIsJoin);
                        // Only the first unfinished task is sent, always with false, and a fully
                        // finished course sends nothing to the cover. For example, finished, open,
                        // open sends the second task.
                        for (CourseItemBean item : items) {
                            if (item.task != null && !item.task.isFinished()) {
                                getView().showNextTaskOnCover(item.task, false);
                                return;
                            }
                        }
                    }
                });
    }

    @Override
    public void getTasksItemWithLesson() {
        getTasks();
    }

    @Override
    public void updateCourseProgress() {
        // Runs from subscribe only for joined learners, or whenever the view calls it.
        mStudyCommonService.getMyCourseLearningProgress(mCourseProject.id, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<CourseLearningProgress>(mSubscriptions) {
                    @Override
                    public void onNext(CourseLearningProgress progress) {
                        getView().showLearnProgress(progress);
                    }
                });
    }

    @Override
    public void updateCourseTaskItemWithLessonStatus() {
        getTasks();
    }
}
