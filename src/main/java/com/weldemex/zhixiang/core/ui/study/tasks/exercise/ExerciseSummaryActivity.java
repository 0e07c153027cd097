/*
 * Shows an exercise's summary in an HWSummaryFragment, built from the extras the screen was
 * started with. It also sets up task-finish handling for the course task. Reading the extras
 * records the task in the user's study history. The fragment and the finish helper are created
 * only when both the course and the task were supplied. A type-52 event whose deny reason is
 * kick_previous closes the screen.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.exercise;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.DeviceUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskLearnControl;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.HwActivitySummaryBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.common.helper.BaseTaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.common.helper.SimpleTaskFinishActionListener;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.common.HWSummaryFragment;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

public class ExerciseSummaryActivity extends BaseActivity<HwActivitySummaryBinding, IBasePresenter> {
    private BaseTaskFinishHelper mTaskFinishHelper;
    private int mMediaId;
    private Bundle mBundle;
    protected CourseProject mCourseProject;
    protected CourseTaskBean mCourseTask;

    /**
     * Runs before the content view is set, so the orientation is fixed before layout. Tablets
     * follow the sensor; phones are locked to portrait.
     */
    @Override
    protected void doBeforeSetContentView() {
        // 针对平板的横竖屏调整
        if (DeviceUtils.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void initIntentData(Intent rootIntent) {
        // With no extras, every field keeps its default, and initView then shows only the toolbar.
        mBundle = rootIntent.getExtras();
        if (mBundle != null) {
            // Falls back to 0 when "mediaId" is absent.
            mMediaId = mBundle.getInt("mediaId");
            mCourseProject = (CourseProject) getSerializable("course_project");
            mCourseTask = (CourseTaskBean) getSerializable("course_task");

            if (mCourseTask != null) {
                // Runs each time the intent data is read with a task present.
                UserHelper.upStudyHistory(mCourseTask.id);
            }
        }
    }

    @Override
    protected void initView() {
        initToolBar(getString(R.string.hw_exercise));
        if (mCourseProject != null
                && mCourseTask != null) {
            loadFragment();
            initTaskFinishHelper();
        }
    }

    private void initTaskFinishHelper() {
        // The helper is always built, but onInvoke runs only when the version check for 18 passes.
        // Otherwise task-finish handling is never triggered from here.
        mTaskFinishHelper = new TaskFinishHelper.Builder()
                .setCourseId(mCourseProject.id)
                .setCourseTask(mCourseTask)
                .setEnableFinish(mCourseProject.enableFinish)
                .setType("exercise")
                .setActionListener(new SimpleTaskFinishActionListener())
                .setHolderTask(true)
                .build().get();
        if (CompatibleUtils.isSupportVersion(18)) {
            mTaskFinishHelper.onInvoke(this);
        }
    }

    private void loadFragment() {
        // Starts from the launching extras. initView calls this only after course and task were
        // read from those extras, so they are non-null here. The fragment gets every original
        // extra plus the fixed "exercise" type and the values read above.
        Bundle bundle = getIntent().getExtras();
        bundle.putString("type", "exercise");
        bundle.putInt("mediaId", mMediaId);
        bundle.putSerializable("course_project", mCourseProject);
        bundle.putSerializable("course_task", mCourseTask);

        Fragment fragment = new HWSummaryFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.fl_content, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        // Type-52 events carry a TaskLearnControl as their body.
        if (messageEvent.getType() == 52) {
            TaskLearnControl taskLearnControl = (TaskLearnControl) messageEvent.getMessageBody();
            // Only the kick_previous deny reason closes the screen; any other deny reason is
            // ignored.
            if (taskLearnControl.getDenyReason() == TaskLearnControl.DenyReason.kick_previous) {
                finish();
            }
        }
    }
}
