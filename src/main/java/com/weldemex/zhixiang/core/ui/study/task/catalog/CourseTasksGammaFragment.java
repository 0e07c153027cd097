/*
 * Shows a course catalogue as a horizontal strip of headers with the rows of the selected header
 * below it. The presenter delivers an ordered map from header to rows; the fragment keeps it with
 * a parallel key list whose indexes match strip positions. Tapping an open lesson row marks it and
 * posts it as event type 1, and the cover task goes out as type 2. A type 4 event reloads statuses
 * and, for joined learners, progress. A ready catalogue under "tasks" in the arguments lets the
 * presenter skip the first fetch.
 */
package com.weldemex.zhixiang.core.ui.study.task.catalog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldemex.zhixiang.commonlib.utils.IntentUtilsEx;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.FragmentCourseTasksGammaBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectActivity;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectFragmentListener;
import com.weldemex.zhixiang.core.ui.study.task.catalog.adapter.CourseTaskGammaAdapter;
import com.weldemex.zhixiang.core.ui.study.task.catalog.adapter.CourseTaskHeaderAdapter;
import com.weldemex.zhixiang.core.ui.study.task.catalog.helper.CourseTaskUtils;
import com.weldemex.zhixiang.core.util.ItemClickSupport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The v3 catalogue tab of the course project page: a strip of chapters and the tasks of the chosen
 * one. Tapping a task posts it (event 1) for the host to learn, unless it is locked for this
 * learner.
 */
public class CourseTasksGammaFragment extends BaseVPFragment<FragmentCourseTasksGammaBinding, CourseTasksGammaContract.Presenter>
        implements CourseTasksGammaContract.View, CourseProjectFragmentListener, TaskFragmentAllocation {

    private CourseProject mCourseProject;
    private List<CourseItemBean> mTaskItems;
    private CourseTaskHeaderAdapter mHeaderAdapter;
    private CourseTaskGammaAdapter mTaskAdapter;
    /**
     * Replaced wholesale by showCourseTasks. Its iteration order defines header positions for both
     * the strip and getNextTaskLocation.
     */
    private Map<CourseItemBean, List<CourseItemBean>> mCourseItems = new LinkedHashMap<>();
    /**
     * Keys of mCourseItems in iteration order, so index n is the header at strip position n.
     */
    private final List<CourseItemBean> mCourseItemKeys = new ArrayList<>();

    @Override
    protected void initArgumentsData() {
        mCourseProject = (CourseProject) IntentUtilsEx.getSerializableExtra(getArguments(), getBundleKey());
        // Optional: when absent or empty, the presenter fetches the catalogue itself.
        mTaskItems = (List<CourseItemBean>) IntentUtilsEx.getSerializableExtra(getArguments(), "tasks");
    }

    @Override
    protected CourseTasksGammaContract.Presenter createPresenter() {
        // Needs mCourseProject from the arguments; without it, reading id throws
        // NullPointerException.
        return new CourseTasksGammaPresenter(this, mCourseProject.id, isJoin(), mTaskItems);
    }

    @Override
    protected void initView(View view) {
        mHeaderAdapter = new CourseTaskHeaderAdapter(getContext(), getBinding().rvHeader);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        getBinding().rvHeader.setLayoutManager(manager);
        getBinding().rvHeader.setAdapter(mHeaderAdapter);
        mTaskAdapter = new CourseTaskGammaAdapter(getActivity());
        getBinding().rvTasks.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rvTasks.setAdapter(mTaskAdapter);
        getBinding().rlCourseProgress.setVisibility(isJoin() ? View.VISIBLE : View.GONE);
        mHeaderAdapter.setOnItemClickListener((v, position) -> selectHeader(position));
        ItemClickSupport.addTo(getBinding().rvTasks).setOnItemClickListener((recyclerView, position, v) -> {
            // Only LESSON rows react; a negative position or any other row type is ignored.
            if (position < 0 || mTaskAdapter.getItemViewType(position) != CourseTaskGammaAdapter.AdapterItemType.LESSON) {
                return;
            }
            CourseItemBean item = mTaskAdapter.getItem(position);
            // A locked task still opens if it is free or CourseTaskUtils allows a trial view for
            // this learner and project. For example, a locked task with isFree 0 and no trial
            // shows the lock toast.
            if (item.task.lock && item.task.isFree != 1 && !CourseTaskUtils.isTryLookable(item.task, isJoin(), mCourseProject)) {
                showToast(getString(R.string.task_lock));
                return;
            }
            // Marks the row as current in the adapter before the task is posted.
            mTaskAdapter.setCurrentClickItem(item.task);
            EventBus.getDefault().post(new MessageEvent<>(item.task, 1));
        });
    }

    @Override
    protected void lazyLoadData() {
        mPresenter.subscribe();
    }

    private boolean isJoin() {
        return getActivity() instanceof CourseProjectActivity && ((CourseProjectActivity) getActivity()).isJoin();
    }

    private void selectHeader(int position) {
        // Positions past the key list, such as 0 on an empty catalogue, are ignored and leave the
        // task rows unchanged.
        if (position < mCourseItemKeys.size()) {
            mTaskAdapter.setData(mCourseItems.get(mCourseItemKeys.get(position)), mCourseProject, isJoin());
            mHeaderAdapter.setSelectItem(position);
        }
    }

    @Override
    public void showCourseTasks(Map<CourseItemBean, List<CourseItemBean>> courseItemMap, boolean isTeacher) {
        isLoadDataSuc = true;
        mCourseItems = courseItemMap;
        mCourseItemKeys.clear();
        // The strip and the key list are rebuilt together from the same key set, which keeps their
        // positions aligned.
        mHeaderAdapter.clearAllItem();
        for (CourseItemBean key : courseItemMap.keySet()) {
            mCourseItemKeys.add(key);
            mHeaderAdapter.addItem(key);
        }
        boolean empty = courseItemMap.isEmpty();
        getBinding().includeEmpty.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        getBinding().includeEmpty.tvEmpty.setText(R.string.empty_course_tasks);
        getBinding().rvTasks.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The strip appears only with two or more headers; with one header its rows are shown
        // alone.
        getBinding().rvHeader.setVisibility(courseItemMap.size() > 1 ? View.VISIBLE : View.GONE);
        // Every load selects the first header, so a reload resets the selection to position 0.
        selectHeader(0);
    }

    @Override
    public void showNextTaskOnCover(CourseTaskBean task, boolean isLearned) {
        EventBus.getDefault().post(new MessageEvent<>(task, 2));
    }

    @Override
    public void showLearnProgress(CourseLearningProgress progress) {
        getBinding().pbLearnProgress.setProgress(Math.round(progress.progress));
    }

    @Override
    public void setTaskLocation(int position, CourseTaskBean task) {
        selectHeader(position);
        // The adapter marks the task and returns its row index, which is then scrolled into view.
        // selectHeader must run first so that index refers to the new header's rows.
        getBinding().rvTasks.scrollToPosition(mTaskAdapter.setCurrentClickItem(task));
    }

    @Override
    public void finishTask(CourseTaskBean task) {
        // The presenter searches the map currently shown, so the header index it reports matches
        // mCourseItemKeys.
        mPresenter.getNextTaskLocation(mCourseItems, task);
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // 4: a task was finished; its status and the progress are read again.
        if (messageEvent.getType() == 4 && mPresenter != null) {
            mPresenter.updateCourseTaskItemWithLessonStatus();
            if (isJoin()) {
                mPresenter.updateCourseProgress();
            }
        }
    }

    @Override
    public String getBundleKey() {
        return "course_project";
    }
}
