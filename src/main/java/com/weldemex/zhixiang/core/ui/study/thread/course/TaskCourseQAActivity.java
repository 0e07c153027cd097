/*
 * Lists a course's discussion threads in a pull-to-refresh list built on the classroom thread
 * adapter. The course id from the intent feeds three things: the list request, the detail screen a
 * row opens, and the thread-create screen the edit icon opens. The list reloads on pull and again
 * whenever the activity restarts, so threads created or replied to elsewhere show up on return.
 */
package com.weldemex.zhixiang.core.ui.study.thread.course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.databinding.ActivityCourseQaBinding;
import com.weldemex.zhixiang.core.module.study.thread.service.ThreadServiceImpl;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.thread.DiscussDetailActivity;
import com.weldemex.zhixiang.core.ui.study.thread.ThreadCreateActivity;
import com.weldemex.zhixiang.core.ui.study.thread.classroom.ClassroomQAAdapter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A discussion task: the course's discussions, pulled to refresh; a row opens the thread, the
 * edit icon starts a new topic in the course.
 */
public class TaskCourseQAActivity extends BaseActivity<ActivityCourseQaBinding, IBasePresenter> {

    private static final String TASK_ID = "task_id";
    private static final String COURSE_ID = "course_id";
    private static final String COURSE_TASK = "course_task";
    private static final String COURSE_PROJECT = "course_project";

    private ClassroomQAAdapter mAdapter;
    private int mCourseId;
    private CourseTaskBean mTask;

    public static void launch(Activity activity, int taskId, int courseId, CourseTaskBean task, Object courseProject) {
        Intent intent = new Intent(activity, TaskCourseQAActivity.class);
        intent.putExtra(TASK_ID, taskId);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(COURSE_TASK, task);
        // The cast throws ClassCastException unless courseProject is Serializable or null.
        intent.putExtra(COURSE_PROJECT, (Serializable) courseProject);
        activity.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        mCourseId = intent.getIntExtra(COURSE_ID, 0);
        // A missing task leaves mTask null, and the toolbar then falls back to a fixed title.
        mTask = (CourseTaskBean) intent.getSerializableExtra(COURSE_TASK);
    }

    @Override
    protected void initView() {
        initToolBar(mTask != null ? mTask.title : getString(R.string.study_task_discuss));
        mAdapter = new ClassroomQAAdapter(this);
        getBinding().rv.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rv.setAdapter(mAdapter);
        // The detail screen is always told the target is a course; the row's own type becomes the
        // thread type there.
        mAdapter.setOnItemClickListener((view, item) -> {
            Intent intent = new Intent(this, DiscussDetailActivity.class);
            intent.putExtra("thread_target_type", "course");
            intent.putExtra("thread_target_id", mCourseId);
            intent.putExtra("from_id", item.getId());
            intent.putExtra("target_type", item.getType());
            startActivity(intent);
        });
        getBinding().slRefresh.setOnRefreshListener(this::loadData);
        // These extras tell the create screen to post a discussion into this course.
        getBinding().tvEditTopic.setOnClickListener(v -> {
            Intent intent = new Intent(this, ThreadCreateActivity.class);
            intent.putExtra(ThreadCreateActivity.TARGET_ID, mCourseId);
            intent.putExtra(ThreadCreateActivity.TARGET_TYPE, "course");
            intent.putExtra(ThreadCreateActivity.TYPE, "discussion");
            intent.putExtra(ThreadCreateActivity.THREAD_TYPE, "course");
            startActivity(intent);
        });
    }

    @Override
    protected void loadData() {
        // One request is made, with arguments 0 and 100. This screen never calls changeMoreStatus,
        // so the adapter footer only shows the no-more or empty text.
        new ThreadServiceImpl().getCourseThreadList(mCourseId, "discussion", 0, 100)
                .subscribe(new BaseSubscriber<QAResultBean>(mSubscriptions, true) {
                    @Override
                    public void onNext(QAResultBean result) {
                        List<QAResultBean.ResourcesBean> discussions = new ArrayList<>();
                        // Rows are filtered to type discussion again on the client, so anything
                        // else the server returns is dropped.
                        for (QAResultBean.ResourcesBean item : result.getResources()) {
                            if ("discussion".equals(item.getType())) {
                                discussions.add(item);
                            }
                        }
                        mAdapter.setDataAndNotifyData(discussions);
                        // The empty layout shows alongside the list whenever the filter leaves
                        // nothing.
                        getBinding().llDiscussEmpty.setVisibility(discussions.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFinish() {
                        // Stops the pull spinner when the request ends, whether or not a pull
                        // started it.
                        getBinding().slRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A restart follows, for example, a return from the detail or create screen, so reloading
        // here picks up new threads and reply counts.
        loadData();
    }
}
