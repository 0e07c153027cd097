/*
 * newInstance puts the task and the course into the arguments and keeps the finish event in a
 * field. initView fills the texts from these and wires the buttons, then loadData fetches the
 * course catalogue and the learning progress in parallel. The catalogue answer sets mNextTask and
 * decides whether the next-task button shows; that button passes the task on through a sticky
 * event. Both responses check getView before touching the layout, because they may come back after
 * the view is gone.
 */
package com.weldemex.zhixiang.core.ui.study.common.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.DialogTaskFinishBinding;
import com.weldemex.zhixiang.core.module.study.common.service.StudyCommonServiceImpl;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.util.ShareHelper;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown when a task is finished: the task and course, the course progress, and the ways on: the
 * next task, learning this one again, or sharing the course.
 */
public class TaskFinishDialog extends BaseDialogFragment<DialogTaskFinishBinding, IBasePresenter> {

    /**
     * Set only by newInstance and not kept in the arguments, so a fragment re-created from its
     * arguments has it null; initView allows for that.
     */
    private TaskEvent mTaskEvent;
    private CourseTaskBean mCourseTask;
    private CourseProject mCourseProject;
    /**
     * Null until the catalogue answer arrives, and it stays null when the finished task is the
     * last one.
     */
    private CourseTaskBean mNextTask;

    public static TaskFinishDialog newInstance(TaskEvent taskEvent, CourseTaskBean courseTask, CourseProject courseProject) {
        TaskFinishDialog dialog = new TaskFinishDialog();
        Bundle args = new Bundle();
        args.putSerializable("course_task", courseTask);
        args.putSerializable("course_project", courseProject);
        dialog.setArguments(args);
        dialog.mTaskEvent = taskEvent;
        return dialog;
    }

    @Override
    protected void initArgumentsData() {
        // Reads back the two keys that newInstance wrote.
        mCourseTask = (CourseTaskBean) getSerializable("course_task");
        mCourseProject = (CourseProject) getSerializable("course_project");
    }

    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        // Clears the window's default background, so only the layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void initView(View view) {
        getBinding().tvTitle.setText(R.string.course_task_finish_title);
        getBinding().tvTaskComment.setText(mCourseTask.title);
        // Uses the course set's title when there is a course set, otherwise the project's own
        // title.
        getBinding().tvCourseTitle.setText(mCourseProject.courseSet != null ? mCourseProject.courseSet.title : mCourseProject.title);
        if (mTaskEvent != null && mTaskEvent.getResult() != null) {
            // The task held here takes the event's result, which is the finished one.
            mCourseTask.result = mTaskEvent.getResult();
        }
        getBinding().ivClose.setOnClickListener(v -> dismiss());
        getBinding().ivClose1.setOnClickListener(v -> dismiss());
        // Learning again only dismisses the dialog, leaving the learner on the current task.
        getBinding().tvRedo.setOnClickListener(v -> dismiss());
        // Hidden until loadData finds a next task.
        getBinding().tvNextTask.setVisibility(View.GONE);
        getBinding().tvNextTask.setOnClickListener(v -> {
            dismiss();
            // The study page learns it and the catalogue shows it (sticky 7).
            EventBus.getDefault().postSticky(new MessageEvent<>(mNextTask, 7));
        });
        // The title comes from the course title on screen; a course id of 42 links to the host
        // followed by "/course/42".
        View.OnClickListener share = v -> ShareHelper.builder().init(getActivity())
                .setTitle(getBinding().tvCourseTitle.getText().toString())
                .setText(mCourseTask.title)
                .setUrl(WeldemexApp.app.host + "/course/" + mCourseProject.id)
                .build()
                .share();
        getBinding().iconShare.setOnClickListener(share);
        getBinding().tvShareCourse.setOnClickListener(share);
    }

    @Override
    protected void loadData() {
        // Both requests are independent, and each subscriber is given mSubscriptions.
        new TaskServiceImpl().getCourseItems(mCourseProject.id, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<CourseItemBean>>(mSubscriptions) {
                    @Override
                    public void onNext(List<CourseItemBean> items) {
                        mNextTask = findNextTask(items);
                        if (getView() != null) {
                            // The button is shown only when there is a next task.
                            getBinding().tvNextTask.setVisibility(mNextTask != null ? View.VISIBLE : View.GONE);
                        }
                    }
                });
        new StudyCommonServiceImpl().getMyCourseLearningProgress(mCourseProject.id, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<CourseLearningProgress>(mSubscriptions) {
                    @Override
                    public void onNext(CourseLearningProgress progress) {
                        if (getView() != null) {
                            // The progress is rounded to the nearest whole number, so 66.6 shows
                            // as 67.
                            getBinding().pbProgress.setProgress(Math.round(progress.progress));
                        }
                    }
                });
    }

    /**
     * The first task after the finished one in catalogue order, or null when it was the last.
     */
    private CourseTaskBean findNextTask(List<CourseItemBean> items) {
        // Each task item sets found, so it is true only right after the finished task, and the
        // next task item is returned. With tasks 1, 2 and 3 and task 2 finished, found turns true
        // at task 2 and task 3 is returned.
        boolean found = false;
        for (CourseItemBean item : items) {
            // Entries without a task are skipped and do not reset found.
            if (item.task == null) {
                continue;
            }
            if (found) {
                return item.task;
            }
            found = item.task.id == mCourseTask.id;
        }
        // Reached when the finished task was last, is not in the list, or the list is empty.
        return null;
    }
}
