/*
 * Shows a video task's page in a web view with JavaScript on, plus a back button and, for members,
 * a finish button. For a member on a task that is not a preview, it builds a TaskFinishHelper for
 * the video type, tied to this fragment. When the helper reports a finish, a MessageEvent with
 * code 4 carrying the task is posted on the EventBus. The finish button and the
 * CourseTaskFinishListener both call doFinish. onDestroyView releases the helper and then destroys
 * the web view.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.common.webview;

import android.view.View;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.WebvideoFragmentBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.study.common.helper.BaseTaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.common.helper.SimpleTaskFinishActionListener;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.course.CourseTaskFinishListener;

import org.greenrobot.eventbus.EventBus;

/**
 * A video task whose media is not the school's own (Youku, or any media URI): its page in a web
 * view, with the finish button for members.
 */
public class WebVideoLessonFragment extends BaseFragment<WebvideoFragmentBinding, IBasePresenter>
        implements CourseTaskFinishListener {
    private String mUrl;
    private boolean mIsMember;
    private CourseTaskBean mCourseTask;
    private CourseProject mCourseProject;
    private BaseTaskFinishHelper mTaskFinishHelper;

    @Override
    protected void initArgumentsData() {
        mUrl = getString("url");
        mIsMember = getBoolean("is_member");
        mCourseTask = (CourseTaskBean) getSerializable("course_task");
        mCourseProject = (CourseProject) getSerializable("course_project");
    }

    @Override
    protected void initView(View view) {
        WebvideoFragmentBinding binding = getBinding();
        binding.tvToolbarTitle.setText(mCourseTask.title);
        binding.ivBack.setOnClickListener(v -> requireActivity().finish());
        // The button shows for every member, but a preview task gets no helper, so a tap there
        // does nothing.
        binding.tvFinishTask.setVisibility(mIsMember ? View.VISIBLE : View.GONE);
        binding.tvFinishTask.setOnClickListener(v -> doFinish());
        if (mIsMember && !mCourseTask.isPreview()) {
            mTaskFinishHelper = new TaskFinishHelper.Builder()
                    .setCourseId(mCourseProject.id)
                    .setCourseTask(mCourseTask)
                    .setEnableFinish(mCourseProject.enableFinish)
                    .setType("video")
                    .setActionListener(new SimpleTaskFinishActionListener() {
                        @Override
                        public void onFinish(TaskEvent taskEvent) {
                            // The base behaviour runs first, then the event with code 4 tells
                            // listeners the task finished.
                            super.onFinish(taskEvent);
                            EventBus.getDefault().post(new MessageEvent<>(mCourseTask, 4));
                        }
                    })
                    .build()
                    .get();
            // Tied to this fragment; onDestroyView undoes it with onUnInvoke.
            mTaskFinishHelper.onInvoke(this);
        }
        binding.webvideoWebview.getSettings().setJavaScriptEnabled(true);
        binding.webvideoWebview.loadUrl(mUrl);
    }

    @Override
    public void doFinish() {
        // Skips the request when there is no helper or when the task is already finished, so
        // repeated taps send nothing.
        if (mTaskFinishHelper != null && !mCourseTask.isFinished()) {
            mTaskFinishHelper.finish();
        }
    }

    @Override
    public void onDestroyView() {
        if (mTaskFinishHelper != null) {
            mTaskFinishHelper.onUnInvoke();
        }
        // The web view is destroyed before the view hierarchy goes, which stops its page and any
        // playing media.
        getBinding().webvideoWebview.destroy();
        super.onDestroyView();
    }
}
