/*
 * Shows one test paper result: the score against the paper's full score, a state line, the
 * teacher's comment and, for each question type, how many questions were answered right.
 * initIntentData reads the result id, the optional course task and the optional project. initView
 * wires the parse and redo buttons, and loadData fetches the result and passes it to showResult.
 * The redo button is visible only when a course task was passed in. It reopens the paper's intro
 * with that task and project, then closes this screen.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionType;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperResult;
import com.weldemex.zhixiang.core.databinding.ActivityTestpaperResultBinding;
import com.weldemex.zhixiang.core.databinding.HwItemListResultBinding;
import com.weldemex.zhixiang.core.module.study.tasks.testpaper.service.TestpaperServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;
import java.util.Map;

/**
 * The result of a test paper attempt: the score and whether it passed (or waits for a teacher),
 * right answers by question type, the teacher's comment; then the parse, and a redo through the
 * paper's intro when the attempt came from a course task.
 */
public class TestpaperResultActivity extends BaseActivity<ActivityTestpaperResultBinding, IBasePresenter> {

    /**
     * Null when the screen is launched without a course task, which hides the redo button.
     */
    private CourseTaskBean mCourseTask;
    /**
     * May be null; it is passed to the intro unchanged on redo.
     */
    private CourseProject mCourseProject;
    private int mResultId;

    /**
     * Launches without a course project, so the project extra is null.
     */
    public static void launch(Context context, CourseTaskBean courseTask, int resultId) {
        launch(context, courseTask, null, resultId);
    }

    public static void launch(Context context, CourseTaskBean courseTask, CourseProject courseProject, int resultId) {
        context.startActivity(new Intent(context, TestpaperResultActivity.class)
                .putExtra("course_task", courseTask)
                .putExtra("course_project", courseProject)
                .putExtra("resultId", resultId));
    }

    @Override
    protected void initIntentData(Intent intent) {
        mCourseTask = (CourseTaskBean) intent.getSerializableExtra("course_task");
        mCourseProject = (CourseProject) intent.getSerializableExtra("course_project");
        // Defaults to 0 when the extra is missing.
        mResultId = intent.getIntExtra("resultId", 0);
    }

    @Override
    protected void initView() {
        initToolBar(R.string.test_report_title);
        // The parse screen loads the same result again by its id.
        getBinding().btnShowTestpaperAnalysis.setOnClickListener(v -> TestpaperParseActivity.launch(this, mResultId));
        getBinding().btnRedo.setVisibility(mCourseTask == null ? View.GONE : View.VISIBLE);
        getBinding().btnRedo.setOnClickListener(v -> {
            TestpaperIntroActivity.launch(this, mCourseTask, mCourseProject);
            // Finishing removes this report from the back stack, so backing out of the intro does
            // not return to the old result.
            finish();
        });
    }

    @Override
    protected void loadData() {
        new TestpaperServiceImpl().getTestpaperResult(mResultId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<TestpaperResult>() {
                    @Override
                    public void onNext(TestpaperResult result) {
                        showResult(result);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // On error the screen stays open and the loading view is not hidden,
                        // because hideLoading is only called in showResult.
                        ToastUtils.showShort(error.message);
                    }
                });
    }

    private void showResult(TestpaperResult result) {
        getBinding().loading.hideLoading();
        getBinding().tvTestpaperFullScore.setText(getString(R.string.testpaper_result_score, result.score, result.testpaper.score));
        // A status of "reviewing" takes precedence and shows the reviewing text whatever
        // passedStatus says. Otherwise only a passedStatus of "passed" shows as passed, and any
        // other value, null included, shows as unpassed.
        int state = "reviewing".equals(result.status) ? R.string.assessment_status_reviewing
                : "passed".equals(result.passedStatus) ? R.string.testpaper_passed : R.string.testpaper_unpassed;
        getBinding().tvTestpaperResultState.setText(state);
        getBinding().tvTeacherComment.setText(result.teacherSay == null ? "" : result.teacherSay);
        // Cleared first, so loading again does not add rows after the old ones.
        getBinding().llTestpaperQuestionList.removeAllViews();
        // A result with no items still shows the score, state and comment, but no type rows.
        if (result.items == null) {
            return;
        }
        // One row per question type, in the map's own iteration order.
        for (Map.Entry<QuestionType, List<QuestionItem>> entry : result.items.entrySet()) {
            int right = 0;
            for (QuestionItem question : entry.getValue()) {
                // A question with no result counts as not right. Example: a type with 5 questions,
                // 3 marked "right", one "wrong" and one with no result, shows 3 of 5.
                if (question.questionResult != null && "right".equals(question.questionResult.status)) {
                    right++;
                }
            }
            // Inflated with attachToRoot true, so each row is added to the list as soon as it is
            // made.
            HwItemListResultBinding row = HwItemListResultBinding.inflate(getLayoutInflater(), getBinding().llTestpaperQuestionList, true);
            row.hwResultType.setText(entry.getKey().title());
            row.hwResultTotal.setText(getString(R.string.testpaper_right_count, right, entry.getValue().size()));
        }
    }
}
