/*
 * Shows the analysis of an error-book exercise by reusing AssessmentResultActivity with the
 * ERROR_BOOK_EXERCISE test type. launch puts the AssessmentDataBean into LargeIntentDataHolder
 * under a fixed key rather than into the Intent, and onCreate reads it back before the base
 * creation runs. initAssessmentData sets the analysis title and, when data was found, passes it
 * through setStartAnswerData, which marks the assessment to show results.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook.analysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.ui.assessment.AssessmentResultActivity;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.itemcard.rxbus.listener.CallBackListener;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.util.LargeIntentDataHolder;

public class ErrorBookResultActivity extends AssessmentResultActivity{

    public static final String EXTRA_ANSWER_RECORD_ID = "record_id";

    private AssessmentDataBean mAssessmentDataBean;

    public static void launch(Context context, AssessmentDataBean assessmentDataBean) {
        Intent intent = new Intent(context, ErrorBookResultActivity.class);
        // This key must match the one read in initArgumentExtras.
        LargeIntentDataHolder.put("AssessmentDataBean", assessmentDataBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Test type and data are set before super.onCreate, so both are in place during the base
        // class's creation.
        mTestType = TestType.ERROR_BOOK_EXERCISE;
        initArgumentExtras();
        super.onCreate(savedInstanceState);
    }

    private void initArgumentExtras() {
        mAssessmentDataBean = (AssessmentDataBean) LargeIntentDataHolder.get("AssessmentDataBean");
    }

    @Override
    public void initAssessmentData() {
        setToolbarTitle(getString(R.string.label_exercises_analysis));
        if (mAssessmentDataBean != null) {
            setStartAnswerData(mAssessmentDataBean);
        }
    }

    @Override
    public void setStartAnswerData(AssessmentDataBean startAnswer) {
        super.setStartAnswerData(startAnswer);
        startAnswer.getAssessment().setShowResult(true);
    }

    @Override
    protected void submitAnswerReview() {

    }

    @Override
    public void onQuestionFavorite(boolean isFavorite, ItemQuestion question, CallBackListener callBackListener) {
    }

}
