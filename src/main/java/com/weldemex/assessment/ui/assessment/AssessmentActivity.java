/*
 * Base answering screen. onCreate sets the layout, wires both answer-card buttons, creates
 * AssessmentPresenter, runs the subclass's initAssessmentData and starts the auto-save timer.
 * While isAnswering holds, auto-save sends the current answers every minute and close pauses
 * instead of closing. The answer card hands the paper in. Pause and submit replace mAnswerRecord
 * through a ReportAnswerSuccessListener, which changes what isAnswering returns. The subclass does
 * the actual sending through the abstract methods.
 */
package com.weldemex.assessment.ui.assessment;

import android.os.Bundle;
import android.view.View;

import com.weldemex.assessment.bean.AnswerRecordStatus;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.assessment.listener.ReportAnswerSuccessListener;
import com.weldemex.assessment.listener.UploadSuccessListener;
import com.weldemex.assessment.ui.assessment.fragment.AssessmentAnswerCardFragment;
import com.weldemex.zhixiang.core.R;

import java.io.File;

/**
 * The answering screen of an assessment. The subclass loads the record (initAssessmentData) and
 * sends what the screen asks: the answers are saved every minute while the record is open, closing
 * pauses it, and the answer card hands the paper in.
 */
public abstract class AssessmentActivity extends BaseAssessmentActivity<AssessmentContract.Presenter> {

    /**
     * 60,000 ms is one minute; the first save runs one minute after onCreate.
     */
    private static final long AUTO_SAVE_INTERVAL = 60_000;

    private final Runnable mAutoSave = new Runnable() {
        @Override
        public void run() {
            if (isAnswering()) {
                saveAnswer(buildSectionResponses());
            }
            // Reschedules itself whatever the state, so the loop runs until a submit or onDestroy
            // removes it.
            mUiHandler.postDelayed(this, AUTO_SAVE_INTERVAL);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment);
        bindAssessmentViews();
        findViewById(R.id.tv_answer_card).setOnClickListener(v -> showAnswerCard());
        findViewById(R.id.btn_submit).setOnClickListener(v -> showAnswerCard());
        // The presenter exists before initAssessmentData, so the data the subclass loads can go
        // through it.
        mPresenter = new AssessmentPresenter(this, mTestType);
        initAssessmentData();
        mUiHandler.postDelayed(mAutoSave, AUTO_SAVE_INTERVAL);
    }

    @Override
    protected void onDestroy() {
        // Removing the callback ends the self-rescheduling loop; otherwise it would keep running
        // on mUiHandler after the screen is gone.
        mUiHandler.removeCallbacks(mAutoSave);
        super.onDestroy();
    }

    @Override
    protected void onClickClose() {
        if (isAnswering()) {
            // An open record is paused with the current answers; close is not called on this
            // branch.
            pauseAnswer(buildSectionResponses(), answerRecord -> mAnswerRecord = answerRecord);
        } else {
            close();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same logic, so the back key also pauses an open record.
        onClickClose();
    }

    private boolean isAnswering() {
        // True only for a record in the doing state shown without results; a paused, reviewing or
        // finished record, or no record, makes close close at once.
        return mAnswerRecord != null && mAnswerRecord.getStatus() == AnswerRecordStatus.doing && !isShowResult();
    }

    protected void showAnswerCard() {
        if (mAssessment == null) {
            return;
        }
        buildSectionResponses();
        // setType receives true when the record is not being answered.
        AssessmentAnswerCardFragment.newInstance(mAssessment).setType(!isAnswering())
                .setAnswerCardListener(new AssessmentAnswerCardFragment.AnswerCardListener() {
                    @Override
                    public void redirect(AssessmentAnswerCardFragment fragment, int sectionIndex, int itemIndex, int indexInQuestions) {
                        redirectToQuestionPage(sectionIndex, itemIndex, indexInQuestions);
                        fragment.dismiss();
                    }

                    @Override
                    public void post(AssessmentAnswerCardFragment fragment) {
                        fragment.dismiss();
                        // The timer is stopped before the submit so no auto-save follows the
                        // hand-in; true asks the subclass to go on to the result.
                        mUiHandler.removeCallbacks(mAutoSave);
                        submitAnswer(buildSectionResponses(), answerRecord -> mAnswerRecord = answerRecord, true);
                    }
                }).show(getSupportFragmentManager());
    }

    public abstract void initAssessmentData();

    public abstract void submitAnswer(AssessmentResponseBean assessmentResponse, ReportAnswerSuccessListener reportAnswerSuccessListener, boolean isNeedRedirectToAssessmentResult);

    public abstract void saveAnswer(AssessmentResponseBean assessmentResponse);

    public abstract void pauseAnswer(AssessmentResponseBean assessmentResponse, ReportAnswerSuccessListener reportAnswerSuccessListener);

    public abstract void uploadFiles(File file, UploadSuccessListener uploadSuccessListener);

    public abstract void redirectAssessmentReportActivity(int answerRecordId);
}
