/*
 * Shows the answer report for an error-book exercise on top of the generic assessment report
 * screen, with the redo, review, custom-result and analysis-button hooks left empty. The record id
 * arrives as an intent extra and is stored before the parent's onCreate runs. initAssessmentData
 * fetches the report for that id with the app token and shows a loading dialog while the request
 * runs. On success the bean gets the record id and a hidden favorite view before
 * setStartAnswerData takes it. Opening the result moves to the error-book result screen and closes
 * this one.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weldemex.assessment.bean.AnswerRecordStatus;
import com.weldemex.assessment.bean.AnswerReportBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.ui.assessment.AssessmentReportActivity;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.module.study.assessment.service.AssessmentServiceImpl;
import com.weldemex.zhixiang.core.module.study.assessment.service.IAssessmentService;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.study.errorbook.analysis.ErrorBookResultActivity;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

public class ErrorBookReportActivity extends AssessmentReportActivity {

    /**
     * Intent extra key: launch writes the record id under it and initArgumentExtras reads it back.
     */
    public static final String EXTRA_ANSWER_RECORD_ID = "record_id";

    private IAssessmentService mAssessmentService = new AssessmentServiceImpl();

    private int mRecordId;

    /**
     * Starts the report for one answer record, putting the id in the intent with the clear-task
     * flag.
     */
    public static void launch(Context context, int recordId) {
        Intent intent = new Intent(context, ErrorBookReportActivity.class);
        intent.putExtra(EXTRA_ANSWER_RECORD_ID, recordId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the error-book test type and the record id are already
        // in place during the parent's creation.
        mTestType = TestType.ERROR_BOOK_EXERCISE;
        initArgumentExtras();
        super.onCreate(savedInstanceState);
        // The redo button is hidden, and launchRedoAssessment below is empty, so this screen has
        // no redo path.
        btnCornerRedo.setVisibility(View.GONE);
    }

    private void initArgumentExtras() {
        // If the extra is missing the id is 0, and that 0 is passed unchanged to getAnswerReport.
        mRecordId = getIntent().getIntExtra(EXTRA_ANSWER_RECORD_ID, 0);
    }

    /**
     * The dialog opens in onStart and closes in onFinish, so it covers the whole request.
     */
    @Override
    public void initAssessmentData() {
        setToolbarTitle(getString(R.string.label_exercises_report));
        mAssessmentService.getAnswerReport(mRecordId, WeldemexApp.app.token).subscribe(new SimpleSubscriber<AssessmentDataBean>() {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog("");
            }

            @Override
            public void onSuccess(AssessmentDataBean assessmentDataBean) {
                // The record id is copied onto the bean so it travels with the data, for example
                // to launchShowAssessmentResult.
                assessmentDataBean.setAnswerRecordId(mRecordId);
                assessmentDataBean.hideItemFavoriteView();
                setStartAnswerData(assessmentDataBean);
            }
        });
    }

    @Override
    public void launchShowAssessmentResult(AssessmentDataBean assessmentData) {
        // finish() runs right after the launch, so going back does not return to this report.
        ErrorBookResultActivity.launch(getContext(), assessmentData);
        finish();
    }

    @Override
    public void launchRedoAssessment() {
        // 这里错题本不支持重做
    }

    @Override
    public void redirectExerciseReview() {
        // 错题本不需要跳转至练习回顾
    }

    @Override
    public View customReportResultLayout(AnswerRecordStatus answerRecordStatus, AnswerReportBean answerReport) {
        // Returning null supplies no custom result layout.
        return null;
    }

    @Override
    public void showAssessmentAnalysisBtn(boolean isViewCourseBtnShow) {
        // do nothing
    }
}
