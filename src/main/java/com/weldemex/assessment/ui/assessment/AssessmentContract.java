package com.weldemex.assessment.ui.assessment;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AnswerReportBean;
import com.weldemex.assessment.bean.AssessmentBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.assessment.bean.AssessmentSectionBean;
import com.weldemex.itemcard.bean.AnswerSceneBean;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.rxbus.listener.CallBackListener;

import java.util.List;

/**
 * The assessment library's screen and presenter: the presenter takes the data of an answer record
 * (assessment, record, report, last answers) and hands each part to the screen.
 */
public interface AssessmentContract {

    interface View {
        void setToolbarTitle(String title);

        void setAssessment(AssessmentBean assessment);

        void setAnswerRecordAndAnswerScene(AnswerRecordBean answerRecord, AnswerSceneBean answerScene);

        void setAnswerReport(AnswerReportBean answerReport);

        void setLastAssessmentResponse(AssessmentResponseBean lastAssessmentResponse);

        void setAssessmentSections(List<AssessmentSectionBean> assessmentSections);

        void onQuestionFavorite(boolean isFavorite, ItemQuestion question, CallBackListener callBackListener);
    }

    interface Presenter {
        void setStartAnswerData(AssessmentDataBean assessmentData);
    }
}
