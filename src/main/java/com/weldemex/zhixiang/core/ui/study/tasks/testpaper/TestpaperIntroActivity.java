/*
 * initIntentData reads the task and project, and initView sets the toolbar and a disabled start
 * button. loadData fetches the paper info and hands it to showInfo. showInfo fills in the details
 * and enables the button only when the paper is neither expired nor out of attempts. The button
 * opens TestpaperActivity with the same task and project and closes this screen.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperInfo;
import com.weldemex.zhixiang.core.databinding.ActivityTestpaperIntroBinding;
import com.weldemex.zhixiang.core.module.study.tasks.testpaper.service.TestpaperServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

/**
 * The intro of a course task's test paper: name, total score, number of questions, time limit and
 * the attempts left. Starting (or going on with an attempt under way) opens the paper; an expired
 * paper or one without attempts left cannot be started.
 */
public class TestpaperIntroActivity extends BaseActivity<ActivityTestpaperIntroBinding, IBasePresenter> {

    private CourseTaskBean mCourseTask;
    private CourseProject mCourseProject;

    public static void launch(Context context, CourseTaskBean courseTask, CourseProject courseProject) {
        context.startActivity(new Intent(context, TestpaperIntroActivity.class)
                .putExtra("course_task", courseTask)
                .putExtra("course_project", courseProject));
    }

    @Override
    protected void initIntentData(Intent intent) {
        mCourseTask = (CourseTaskBean) intent.getSerializableExtra("course_task");
        mCourseProject = (CourseProject) intent.getSerializableExtra("course_project");
    }

    @Override
    protected void initView() {
        initToolBar(mCourseTask.title);
        // Kept disabled until showInfo confirms the paper can be started.
        getBinding().btnBottom.setEnabled(false);
        getBinding().btnBottom.setOnClickListener(v -> {
            TestpaperActivity.launch(this, mCourseTask, mCourseProject);
            // Closes the intro so going back from the paper does not return here.
            finish();
        });
    }

    @Override
    protected void loadData() {
        new TestpaperServiceImpl().getTestpaperInfo(mCourseTask.activity.testpaperInfo.getTestpaperId(), "task",
                mCourseTask.id, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<TestpaperInfo>() {
                    @Override
                    public void onNext(TestpaperInfo info) {
                        showInfo(info);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // On failure only a toast is shown; the button stays disabled.
                        ToastUtils.showShort(error.message);
                    }
                });
    }

    private void showInfo(TestpaperInfo info) {
        getBinding().loading.hideLoading();
        // The expiry and attempt flags come from the task inside the response, not from the task
        // passed in.
        CourseTaskBean.TestpaperInfo paper = info.task.activity.testpaperInfo;
        getBinding().tvTestpaperName.setText(info.testpaper.name);
        getBinding().tvTestpaperScore.setText(getString(R.string.testpaper_total_score, info.testpaper.score));
        getBinding().tvTestpaperQuestion.setText(getString(R.string.testpaper_question_count, info.testpaper.itemCount));
        // A limitedTime of 0 or less shows the no-limit text.
        getBinding().tvTestpaperDuration.setText(info.testpaper.limitedTime > 0
                ? getString(R.string.testpaper_limited_time, info.testpaper.limitedTime) : getString(R.string.testpaper_no_limit));
        // Expiry is checked first, so an expired paper with no attempts left shows only the
        // expired note. In both of these cases the button stays disabled.
        if (paper.isTestExpired()) {
            getBinding().tvTestpaperAttention.setText(R.string.testpaper_expired);
        } else if (paper.isNoExamTimes()) {
            getBinding().tvTestpaperAttention.setText(R.string.testpaper_no_times);
        } else {
            // An attempt with status "doing" changes the label to continue; the same button and
            // launch are used either way.
            boolean doing = info.testpaperResult != null && "doing".equals(info.testpaperResult.status);
            getBinding().btnBottom.setText(doing ? R.string.testpaper_continue : R.string.testpaper_start);
            getBinding().btnBottom.setEnabled(true);
        }
    }
}
