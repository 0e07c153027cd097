/*
 * Feeds the v3 catalogue view. It groups course items into an ordered header-to-rows map with
 * CourseCatalogHelper, shows it and picks a task for the cover. The items come either from a
 * catalogue given at construction or from a fetch with the learner's lesson status, and joined
 * learners also get their learning progress. It keeps the course id and the last shown catalogue,
 * and can report the header and row of a given task. Results arrive asynchronously through
 * BaseSubscriber instances tied to mSubscriptions.
 */
package com.weldemex.zhixiang.core.ui.study.task.catalog;

import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.module.study.common.service.IStudyCommonService;
import com.weldemex.zhixiang.core.module.study.common.service.StudyCommonServiceImpl;
import com.weldemex.zhixiang.core.module.study.task.service.ITaskService;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.ui.study.task.catalog.helper.CourseCatalogHelper;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;
import java.util.Map;

/**
 * Loads a course's catalogue (chapters, units and tasks with the learner's results) grouped by
 * header for the v3 catalogue and the learner's progress, and locates the task to learn next.
 */
public class CourseTasksGammaPresenter extends BaseRecyclePresenter<CourseTasksGammaContract.View>
        implements CourseTasksGammaContract.Presenter {

    private final ITaskService mTaskService = new TaskServiceImpl();
    private final IStudyCommonService mStudyCommonService = new StudyCommonServiceImpl();
    /**
     * Not final: setCourseProject switches it, and later fetches use the new id.
     */
    private int mCourseId;
    private final boolean mIsJoin;
    /**
     * Catalogue shown without fetching; replaced by each fetched list and cleared when the course
     * changes.
     */
    private List<CourseItemBean> mTaskItems;

    public CourseTasksGammaPresenter(CourseTasksGammaContract.View view, int courseId, boolean isJoin,
                                     List<CourseItemBean> taskItems) {
        super(view);
        mCourseId = courseId;
        mIsJoin = isJoin;
        mTaskItems = taskItems;
    }

    @Override
    public void setCourseProject(int courseId) {
        mCourseId = courseId;
        // Another course: the catalogue given at construction no longer applies.
        mTaskItems = null;
    }

    @Override
    public void subscribe() {
        // A null or empty list from construction counts as absent, so the catalogue is fetched
        // instead.
        if (mTaskItems != null && !mTaskItems.isEmpty()) {
            showTasks(mTaskItems);
        } else {
            updateCourseTaskItemWithLessonStatus();
        }
        if (mIsJoin) {
            updateCourseProgress();
        }
    }

    @Override
    public void updateCourseProgress() {
        mStudyCommonService.getMyCourseLearningProgress(mCourseId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<CourseLearningProgress>(mSubscriptions) {
                    @Override
                    public void onNext(CourseLearningProgress progress) {
                        getView().showLearnProgress(progress);
                    }
                });
    }

    @Override
    public void updateCourseTaskItemWithLessonStatus() {
        mTaskService.getCourseItemWithLessons(mCourseId, "", ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<CourseItemBean>>(mSubscriptions) {
                    @Override
                    public void onNext(List<CourseItemBean> items) {
                        // Kept so the last fetched catalogue stays with the presenter.
                        mTaskItems = items;
                        showTasks(items);
                    }
                });
    }

    private void showTasks(List<CourseItemBean> items) {
        Map<CourseItemBean, List<CourseItemBean>> map = CourseCatalogHelper.convert(items);
        getView().showCourseTasks(map, mIsJoin);
        // The cover offers the first task not finished yet, or the first task when all are done.
        CourseTaskBean first = null;
        // Walks headers in map order and rows in list order, skipping rows without a task. With A
        // finished and B open, B goes out with true; with both finished, A goes out with false. A
        // catalogue with no tasks sends nothing.
        for (List<CourseItemBean> list : map.values()) {
            for (CourseItemBean item : list) {
                if (item.task == null) {
                    continue;
                }
                if (first == null) {
                    first = item.task;
                }
                if (!item.task.isFinished()) {
                    getView().showNextTaskOnCover(item.task, true);
                    return;
                }
            }
        }
        if (first != null) {
            getView().showNextTaskOnCover(first, false);
        }
    }

    /**
     * Finds the header and the row of the task to be learned next (the one given) so the
     * catalogue can show it.
     */
    @Override
    public void getNextTaskLocation(Map<CourseItemBean, List<CourseItemBean>> courseItemMap, CourseTaskBean nextTask) {
        // header counts the map entries already passed, so it equals the task's strip position in
        // the same order the view used. If no row holds the task's id, setTaskLocation is never
        // called.
        int header = 0;
        for (List<CourseItemBean> list : courseItemMap.values()) {
            for (CourseItemBean item : list) {
                if (item.task != null && item.task.id == nextTask.id) {
                    getView().setTaskLocation(header, item.task);
                    return;
                }
            }
            header++;
        }
    }
}
