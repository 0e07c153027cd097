/*
 * Shows a course's catalogue as one flat list of chapters, units and tasks, loaded lazily through
 * its presenter. Taps on an open task and the cover task found by the presenter are posted on the
 * EventBus as events of type 1 and 2. An incoming type 4 event makes the presenter fetch the list
 * again. The progress bar appears only when the host is a CourseProjectActivity whose course was
 * joined.
 */
package com.weldemex.zhixiang.core.ui.study.task.catalog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.FragmentCourseTasksBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectActivity;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectFragmentListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The legacy catalogue tab: chapters, units and tasks in one list. Tapping an open task posts it
 * (event 1) for the host to learn.
 */
public class CourseTasksFragment extends BaseVPFragment<FragmentCourseTasksBinding, CourseTasksContract.Presenter>
        implements CourseTasksContract.View, CourseProjectFragmentListener {

    private CourseProject mCourseProject;
    private final TaskAdapter mAdapter = new TaskAdapter();

    @Override
    protected void initArgumentsData() {
        // The project must be stored in the arguments under "course_project", the key returned by
        // getBundleKey.
        mCourseProject = (CourseProject) getSerializable(getBundleKey());
    }

    @Override
    protected CourseTasksContract.Presenter createPresenter() {
        // isJoin depends on the host activity, so the joined state is fixed into the presenter
        // when it is created.
        return new CourseTasksPresenter(this, mCourseProject, isJoin());
    }

    @Override
    protected void initView(View view) {
        getBinding().rvTasks.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rvTasks.setAdapter(mAdapter);
        getBinding().rlCourseProgress.setVisibility(isJoin() ? View.VISIBLE : View.GONE);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Chapter and unit rows carry no task and ignore taps.
            CourseTaskBean task = mAdapter.getItem(position).task;
            if (task == null) {
                return;
            }
            // A locked task stays closed unless isFree is 1. For example, lock true with isFree 0
            // shows the toast, while lock true with isFree 1 opens the task.
            if (task.lock && task.isFree != 1) {
                showToast(getString(R.string.task_lock));
                return;
            }
            EventBus.getDefault().post(new MessageEvent<>(task, 1));
        });
    }

    @Override
    protected void lazyLoadData() {
        mPresenter.subscribe();
    }

    private boolean isJoin() {
        // Any host other than CourseProjectActivity counts as not joined.
        return getActivity() instanceof CourseProjectActivity && ((CourseProjectActivity) getActivity()).isJoin();
    }

    @Override
    public void showCourseTasks(List<CourseItemBean> courseItems, boolean isTeacher) {
        isLoadDataSuc = true;
        mAdapter.setNewInstance(courseItems);
    }

    @Override
    public void showNextTaskOnCover(CourseTaskBean task, boolean isLearned) {
        EventBus.getDefault().post(new MessageEvent<>(task, 2));
    }

    @Override
    public void showLearnProgress(CourseLearningProgress progress) {
        // The progress value is rounded to the nearest whole number, so 66.5 becomes 67.
        getBinding().pbLearnProgress.setProgress(Math.round(progress.progress));
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // mPresenter may still be null if the event arrives before the presenter exists.
        if (messageEvent.getType() == 4 && mPresenter != null) {
            mPresenter.updateCourseTaskItemWithLessonStatus();
        }
    }

    @Override
    public String getBundleKey() {
        return "course_project";
    }

    private static class TaskAdapter extends BaseQuickAdapter<CourseItemBean, BaseViewHolder> {

        TaskAdapter() {
            super(R.layout.item_course_task);
        }

        @Override
        protected void convert(BaseViewHolder holder, CourseItemBean item) {
            boolean isTask = item.task != null;
            holder.setText(R.id.tv_task_name, isTask ? item.getLessonTitle() : item.title);
            // Rows without a task hide both badges. A task row shows the lock only when locked and
            // the free badge only when isFree is 1.
            holder.setGone(R.id.ev_task_lock, !isTask || !item.task.lock);
            holder.setGone(R.id.tv_task_is_free, !isTask || item.task.isFree != 1);
            // Non-task rows and tasks without a result get an empty text, so a recycled row never
            // keeps an old value.
            holder.setText(R.id.tv_task_duration, isTask && item.task.result != null ? item.task.result.getProcess() : "");
        }
    }
}
