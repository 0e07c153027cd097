/*
 * Shows a finished answer record read-only, with its marking and analysis. launch parks the data
 * bean in LargeIntentDataHolder and starts the screen with an empty intent. onCreate binds the
 * shared layout, hides the submit button and creates the presenter, then initAssessmentData reads
 * the bean back, switches the assessment to result mode and hands it to the presenter. The order
 * matters: setStartAnswerData forwards to mPresenter, so the presenter must exist before
 * initAssessmentData runs. The answer card opens in result mode, and tapping a number turns the
 * pager to that question.
 */
package com.weldemex.assessment.ui.assessment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.ui.assessment.fragment.AssessmentAnswerCardFragment;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.rxbus.listener.CallBackListener;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.util.LargeIntentDataHolder;

/**
 * The analysis of an answer record: every question read-only with its key, the answer given, its
 * marking and the analysis. The answer card jumps to a question.
 */
public class AssessmentResultActivity extends BaseAssessmentActivity<AssessmentContract.Presenter> {

    public static void launch(Context context, AssessmentDataBean assessmentDataBean) {
        // The bean travels through the holder rather than as an intent extra, so this key must
        // match the one read in initAssessmentData.
        LargeIntentDataHolder.put("AssessmentDataBean", assessmentDataBean);
        context.startActivity(new Intent(context, AssessmentResultActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment);
        bindAssessmentViews();
        findViewById(R.id.btn_submit).setVisibility(View.GONE);
        findViewById(R.id.tv_answer_card).setOnClickListener(v -> showAnswerCard());
        // Created after the views are bound and before initAssessmentData, because
        // setStartAnswerData forwards to this presenter.
        mPresenter = new AssessmentPresenter(this, mTestType);
        initAssessmentData();
    }

    public void initAssessmentData() {
        AssessmentDataBean assessmentData = (AssessmentDataBean) LargeIntentDataHolder.get("AssessmentDataBean");
        // With nothing in the holder, nothing is handed to the presenter and the screen stays
        // without sections.
        if (assessmentData != null) {
            // Set before the presenter gets the data, so isShowResult() is already true when
            // section pages are built: their inputs are disabled and the marking is added.
            assessmentData.getAssessment().setShowResult(true);
            setStartAnswerData(assessmentData);
        }
    }

    private void showAnswerCard() {
        // mAssessment is only filled by the presenter through setAssessment; until then there is
        // nothing to draw the card from.
        if (mAssessment == null) {
            return;
        }
        // setType(true) colours the cells by marking and leaves out the hand-in button, so post is
        // never triggered from this card.
        AssessmentAnswerCardFragment.newInstance(mAssessment).setType(true)
                .setAnswerCardListener(new AssessmentAnswerCardFragment.AnswerCardListener() {
                    @Override
                    public void redirect(AssessmentAnswerCardFragment fragment, int sectionIndex, int itemIndex, int indexInQuestions) {
                        // Turns to the question first and closes the card afterwards; the card
                        // does not dismiss itself.
                        redirectToQuestionPage(sectionIndex, itemIndex, indexInQuestions);
                        fragment.dismiss();
                    }

                    @Override
                    public void post(AssessmentAnswerCardFragment fragment) {
                        submitAnswerReview();
                        fragment.dismiss();
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * Hands in the review of the answers (nothing to send by default).
     */
    protected void submitAnswerReview() {
    }

    @Override
    public void onQuestionFavorite(boolean isFavorite, ItemQuestion question, CallBackListener callBackListener) {
    }
}
