/*
 * Base report screen. onCreate binds the score and detail texts, the custom-result container and
 * three buttons. It shows exercise review only for ASSESSMENT_EXERCISE and CHAPTER_EXERCISE, then
 * lets the subclass load the data. When data arrives, setStartAnswerData keeps it, runs the base
 * handling and then reads mAnswerReport, mAnswerRecord and mAssessment. It fills the texts, swaps
 * in the subclass's custom view and shows the analysis button only for finished or reviewing
 * records.
 */
package com.weldemex.assessment.ui.assessment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.assessment.bean.AnswerRecordStatus;
import com.weldemex.assessment.bean.AnswerReportBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.itemcard.rxbus.listener.CallBackListener;
import com.weldemex.zhixiang.core.R;

/**
 * The report of an answer record: the score, how many questions were right, wrong or wait for a
 * teacher, then the analysis, a redo, and for item-bank exercises the exercise review. The
 * subclass loads the record (initAssessmentData) and decides where each button leads.
 */
public abstract class AssessmentReportActivity extends BaseAssessmentActivity<AssessmentContract.Presenter> {

    protected View btnCornerRedo;
    protected View btnViewAnalysis;
    /**
     * The last data received; the analysis button does nothing while this is still null.
     */
    protected AssessmentDataBean mAssessmentData;
    private TextView tvScore;
    private TextView tvDetail;
    private ViewGroup flCustomResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_report);
        bindAssessmentViews();
        tvScore = findViewById(R.id.tv_report_score);
        tvDetail = findViewById(R.id.tv_report_detail);
        flCustomResult = findViewById(R.id.fl_custom_result);
        btnCornerRedo = findViewById(R.id.btn_corner_redo);
        btnViewAnalysis = findViewById(R.id.btn_view_analysis);
        View btnExerciseReview = findViewById(R.id.btn_exercise_review);
        btnCornerRedo.setOnClickListener(v -> launchRedoAssessment());
        btnViewAnalysis.setOnClickListener(v -> {
            if (mAssessmentData != null) {
                launchShowAssessmentResult(mAssessmentData);
            }
        });
        btnExerciseReview.setOnClickListener(v -> redirectExerciseReview());
        // Exercise review appears only for the two exercise test types.
        btnExerciseReview.setVisibility(mTestType == TestType.ASSESSMENT_EXERCISE || mTestType == TestType.CHAPTER_EXERCISE
                ? View.VISIBLE : View.GONE);
        mPresenter = new AssessmentPresenter(this, mTestType);
        initAssessmentData();
    }

    @Override
    public void setStartAnswerData(AssessmentDataBean startAnswer) {
        mAssessmentData = startAnswer;
        // The fields read below are read after the base handling has run.
        super.setStartAnswerData(startAnswer);
        AnswerReportBean report = mAnswerReport;
        // With no record the status is null, which hides the analysis button and is passed to
        // customReportResultLayout.
        AnswerRecordStatus status = mAnswerRecord == null ? null : mAnswerRecord.getStatus();
        if (report != null) {
            // For score 80 and total 100, both strings are formatted into assessment_report_score;
            // without a report both texts keep what they showed before.
            tvScore.setText(getString(R.string.assessment_report_score, report.getScore(), mAssessment.getTotalScore()));
            tvDetail.setText(getString(R.string.assessment_report_detail, report.getRightQuestionCount(),
                    report.getWrongQuestionCount(), report.getReviewingQuestionCount()));
        }
        // Cleared first so repeated loads do not stack custom views.
        flCustomResult.removeAllViews();
        View custom = customReportResultLayout(status, report);
        if (custom != null) {
            flCustomResult.addView(custom);
        }
        // Doing, paused or no status hides the analysis button.
        showAssessmentAnalysisBtn(status == AnswerRecordStatus.finished || status == AnswerRecordStatus.reviewing);
    }

    @Override
    public void setAssessmentSections(java.util.List<com.weldemex.assessment.bean.AssessmentSectionBean> assessmentSections) {
        // Only stores the sections; this screen lists no questions.
        mAssessmentSections = assessmentSections;
    }

    public void showAssessmentAnalysisBtn(boolean isViewCourseBtnShow) {
        btnViewAnalysis.setVisibility(isViewCourseBtnShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Favouriting does nothing on the report screen, and the callback is never invoked.
     */
    @Override
    public void onQuestionFavorite(boolean isFavorite, ItemQuestion question, CallBackListener callBackListener) {
    }

    public abstract void initAssessmentData();

    public abstract void launchShowAssessmentResult(AssessmentDataBean assessmentData);

    public abstract void launchRedoAssessment();

    public abstract void redirectExerciseReview();

    /**
     * May return null, in which case no custom view is added.
     */
    public abstract View customReportResultLayout(AnswerRecordStatus answerRecordStatus, AnswerReportBean answerReport);
}
