/*
 * Puts a floating, draggable task button on an activity and links it to a DragFloatDialogFragment
 * describing the task. attach fetches the task asynchronously. Only when the task has a finish
 * condition does it build the dialog and the FloatView, configure FloatViewTouchHelper to keep the
 * view near the screen edges, and open the dialog automatically if the task is not yet finished.
 * The show, hide and detach methods find the view by the tag "FloatView" in the decor view, so
 * they do nothing until such a view exists. changeTaskStatus uses fields set only after the fetch
 * succeeds.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.common.dragfloat.helper;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.TaskResult;
import com.weldemex.zhixiang.core.module.study.task.service.ITaskService;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.study.tasks.common.dragfloat.DragFloatDialogFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.common.dragfloat.widget.FloatView;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class FloatViewManager {

    private FragmentActivity activity;
    private int mCourseId;
    private int mTaskId;
    private CourseTaskBean mCourseTask;
    private DragFloatDialogFragment.OnDragFloatListener mOnDragFloatListener;
    private ITaskService mTaskService = new TaskServiceImpl();
    private DragFloatDialogFragment mDragFloatDialogFragment;
    private FloatView mFloatView;

    private FloatViewManager(FragmentActivity activity, int courseId, int taskId) {
        this.activity = activity;
        this.mTaskId = taskId;
        this.mCourseId = courseId;
    }

    public static FloatViewManager newInstance(FragmentActivity activity, int courseId, int taskId) {
        return new FloatViewManager(activity, courseId, taskId);
    }

    /**
     * Returns at once; the setup happens later in onNext, so getDragFloatDialogFragmrnt returns
     * null until the fetch completes.
     */
    public FloatViewManager attach(DragFloatDialogFragment.OnDragFloatListener onDragFloatListener) {
        mTaskService.getCourseTask(mCourseId, mTaskId, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<CourseTaskBean>() {
                    @Override
                    public void onNext(CourseTaskBean courseTask) {
                        // When the activity is gone or finishing, or the task has no finish
                        // condition, neither a float view nor a dialog is created.
                        if (activity == null || activity.isFinishing() || courseTask.activity.finishCondition == null) {
                            return;
                        }
                        mCourseTask = courseTask;
                        mOnDragFloatListener = onDragFloatListener;
                        mDragFloatDialogFragment = DragFloatDialogFragment
                                .newInstance(courseTask)
                                .setOnDragFloatListener(mOnDragFloatListener);
                        mFloatView = new FloatView(activity);
                        mFloatView.initData(courseTask);
                        FloatViewTouchHelper.Builder builder = new FloatViewTouchHelper.Builder()
                                .setNeedNearEdge(true)
                                .setView(mFloatView);
                        // Detaches the view from any existing parent before build() is called with
                        // the activity.
                        ViewGroup parent = (ViewGroup) mFloatView.getParent();
                        if (parent != null) {
                            parent.removeView(mFloatView);
                        }
                        builder
                                .setActivity(activity)
                                .build();
                        // A tap opens the dialog with isAutoShow false, unlike the automatic
                        // opening below.
                        mFloatView.setOnClickListener(view -> {
                            showDragFloatDialogFragment(false);
                        });
                        // Opens automatically when there is no result yet or the result is not
                        // finished.
                        if (mCourseTask.result == null || !mCourseTask.isFinished()) {
                            showDragFloatDialogFragment(true);
                        }
                    }
                });
        return this;
    }

    /**
     * Only removes the view from its parent; the stored dialog, task and FloatView fields are
     * kept.
     */
    public void detach() {
        View view = getFloatView();
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
    }

    public void showFloatView() {
        View floatView = getFloatView();
        if (floatView != null && floatView.getVisibility() == View.GONE) {
            floatView.setVisibility(View.VISIBLE);
        }
    }

    public void hideFloatView() {
        View floatView = getFloatView();
        if (floatView != null && floatView.getVisibility() == View.VISIBLE) {
            floatView.setVisibility(View.GONE);
        }
    }

    public FloatView getFloatView() {
        // Relies on the view carrying the tag "FloatView"; returns null when no view in the decor
        // view has that tag.
        return (FloatView) activity.getWindow().getDecorView().findViewWithTag("FloatView");
    }

    public DragFloatDialogFragment getDragFloatDialogFragmrnt() {
        return mDragFloatDialogFragment;
    }

    public void changeTaskStatus(boolean isFinish) {
        // Creates an empty result so a status can be recorded; only a finish writes the status
        // "finish", while false leaves any existing status and just resets the float view's
        // display.
        if (mCourseTask.result == null) {
            mCourseTask.result = new TaskResult();
        }
        if (isFinish) {
            mCourseTask.result.setStatus("finish");
        }
        mFloatView.changeTaskStatus(isFinish);
    }

    public void showDragFloatDialogFragment(boolean isAutoShow) {
        // Does nothing until attach's fetch has created the dialog.
        if (mDragFloatDialogFragment == null) {
            return;
        }

        mDragFloatDialogFragment.show(activity.getSupportFragmentManager(), isAutoShow);
    }
}
