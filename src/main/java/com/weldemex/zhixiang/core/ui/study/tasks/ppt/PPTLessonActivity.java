/*
 * Hosts a PPT lesson: it reads title, course, task and membership from the intent, adds a
 * PPTPlayFragment to ppt_container and shows a "finish task" toolbar button to members only.
 * Tapping the button forwards to the fragment's doFinish when the fragment implements
 * CourseTaskFinishListener. Message events drive the rest: type 4 restyles the button, type 5
 * toggles between landscape and portrait through fullScreen, and type 52 with kick_previous closes
 * the screen. onConfigurationChanged switches the status and action bars for each orientation, and
 * onBackPressed leaves landscape before it closes anything.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.ppt;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskLearnControl;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.PptLessonLayoutBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.course.CourseTaskFinishListener;

import java.util.ArrayList;

public class PPTLessonActivity extends BaseActivity<PptLessonLayoutBinding, IBasePresenter> {


    /**
     * Intent extra keys that callers use to build the launch intent.
     */
    public static final String PPT_URLS = "ppt_urls";
    public static final String TASK_TITLE = "task_title";
    public static final String COURSE_PROJECT = "course_project";
    public static final String COURSE_TASK = "course_task";
    public static final String COURSE_ID = "course_id";
    public static final String TASK_ID = "task_id";
    public static final String IS_MEMBER = "is_member";

    private ArrayList mPPTUrls;
    private String mTaskTitle;
    /**
     * Mirrors the requested orientation, true only while landscape was asked for; fullScreen and
     * onBackPressed keep it in step.
     */
    private boolean mIsFullScreen;
    private CourseProject mCourseProject;
    private CourseTaskBean mCourseTask;

    private TextView mTaskFinish;
    private boolean mIsMember;
    private int mCourseId, mTaskId;

    /**
     * initCustomToolbarView reads mIsMember, so these extras have to be loaded before the toolbar
     * is built; missing ids default to 0 and missing membership to false.
     */
    @Override
    protected void initIntentData(Intent intent) {
        mPPTUrls = intent.getStringArrayListExtra(PPT_URLS);
        mTaskTitle = intent.getStringExtra(TASK_TITLE);
        mCourseProject = (CourseProject) intent.getSerializableExtra(COURSE_PROJECT);
        mCourseTask = (CourseTaskBean) intent.getSerializableExtra(COURSE_TASK);
        mCourseId = intent.getIntExtra(COURSE_ID, 0);
        mTaskId = intent.getIntExtra(TASK_ID, 0);
        mIsMember = intent.getBooleanExtra(IS_MEMBER, false);
    }

    @Override
    protected int getCustomToolbarViewId() {
        return R.layout.view_toolbar_finish_task;
    }

    @Override
    protected void initCustomToolbarView(String toolbarTitle, boolean backFinish) {
        super.initCustomToolbarView(toolbarTitle, backFinish);
        mTaskFinish = findViewById(R.id.tv_finish_task);
        // INVISIBLE rather than GONE, so non-members still keep the button's space in the toolbar
        // layout.
        mTaskFinish.setVisibility(mIsMember ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void initView() {
        initToolBar(mTaskTitle);
        // Without a task the screen keeps only its toolbar: no fragment is added and the finish
        // button gets no listener.
        if (mCourseTask == null) {
            return;
        }
        setTitle(mTaskTitle);
        setTaskFinishButtonBackground(mCourseTask);
        mTaskFinish.setOnClickListener(view -> {
            // Taps are ignored for non-members and for a task already finished as read from the
            // intent.
            if (!mIsMember || mCourseTask.isFinished()) {
                return;
            }
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.ppt_container);
            if (currentFragment != null && (currentFragment instanceof CourseTaskFinishListener)) {
                ((CourseTaskFinishListener) currentFragment).doFinish();
            }
        });
        PPTPlayFragment pptPlayFragment = new PPTPlayFragment();
        pptPlayFragment.setArguments(getBundle());
        FragmentUtils.add(getSupportFragmentManager(), pptPlayFragment, R.id.ppt_container);
    }

    /**
     * A finished task always gets the "already learned" look with its left icon, whatever the
     * orientation. Otherwise the colours and background follow the orientation at the time of the
     * call, and the label depends on mCourseProject.enableFinish: 1 selects
     * label_task_already_learn and any other value selects label_fask_finish_status_complate.
     * mCourseProject must be non-null on this path.
     */
    private void setTaskFinishButtonBackground(CourseTaskBean taskBean) {
        if (taskBean != null && taskBean.isFinished()) {
            mTaskFinish.setTextColor(getResources().getColor(R.color.disabled2_hint_color));
            mTaskFinish.setCompoundDrawablesWithIntrinsicBounds(R.drawable.task_finish_left_icon, 0, 0, 0);
            mTaskFinish.setBackground(getResources().getDrawable(R.drawable.task_finish_button_bg));
            mTaskFinish.setText(getResources().getString(R.string.label_task_already_learn));
            return;
        }
        // Orientation is read only when this runs; onConfigurationChanged does not call it, so
        // after a rotation the button keeps the look it already had.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mTaskFinish.setTextColor(getResources().getColor(R.color.disabled2_hint_color));
            mTaskFinish.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mTaskFinish.setBackground(getResources().getDrawable(R.drawable.task_unfinish_button_bg));
        } else {
            mTaskFinish.setTextColor(getResources().getColor(R.color.primary_font_color));
            mTaskFinish.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mTaskFinish.setBackground(getResources().getDrawable(R.drawable.task_unfinish_button_grey_bg));
        }
        mTaskFinish.setText(mCourseProject.enableFinish == 1 ? getResources().getString(R.string.label_task_already_learn) :
                getResources().getString(R.string.label_fask_finish_status_complate));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches to an immersive full screen with a translucent status bar and hides
        // the action bar; portrait restores the status colour and shows the action bar again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.translucence_color).fullScreen(true).init();
            getSupportActionBar().hide();
        } else {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(getStatusColor()).fullScreen(false).init();
            getSupportActionBar().show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back in landscape rotates to portrait and clears the full-screen flag instead of
        // closing; a second back press then closes the activity.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mIsFullScreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onReceiveMessage(MessageEvent msgEvent) {
        // 52: task learn control, 4: task finish status, 5: full screen toggle
        if (msgEvent.getType() == 52) {
            // The body of a type 52 event is cast to TaskLearnControl without a check; only the
            // kick_previous reason closes the screen.
            if (((TaskLearnControl) msgEvent.getMessageBody()).getDenyReason() == TaskLearnControl.DenyReason.kick_previous) {
                finish();
            }
        } else if (msgEvent.getType() == 4) {
            if (msgEvent.getMessageBody() != null && (msgEvent.getMessageBody() instanceof CourseTaskBean)) {
                CourseTaskBean courseTask = (CourseTaskBean) msgEvent.getMessageBody();
                // Only media-type tasks restyle the button. mCourseTask itself is not replaced, so
                // the click guard still checks the task read from the intent.
                if (!courseTask.isMediaType()) {
                    return;
                }
                setTaskFinishButtonBackground(courseTask);
            }
        } else if (msgEvent.getType() == 5) {
            fullScreen();
        }
    }

    /**
     * Each type 5 event flips the orientation: the first asks for landscape and the next one goes
     * back to portrait.
     */
    private void fullScreen() {
        if (!mIsFullScreen) {
            mIsFullScreen = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            mIsFullScreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
