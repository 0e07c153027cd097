/*
 * setStartAnswerData passes each part of an AssessmentDataBean to the view and then merges answers
 * and reports into the assessment's sections. It indexes the last response by question id and the
 * item reports by item id. It then walks every section, item and question to attach them. Finally
 * it hands the sections to the view.
 */
package com.weldemex.assessment.ui.assessment;

import com.weldemex.assessment.bean.AnswerReportBean;
import com.weldemex.assessment.bean.AssessmentBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.assessment.bean.AssessmentSectionBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.itemcard.bean.TestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Spreads an answer record's data over the screen: the answers saved last time go back into their
 * questions, and each item gets its report, so the cards show what was answered and how it was
 * marked.
 */
public class AssessmentPresenter implements AssessmentContract.Presenter {

    private final AssessmentContract.View mView;
    private final TestType mTestType;

    public AssessmentPresenter(AssessmentContract.View view, TestType testType) {
        mView = view;
        mTestType = testType;
    }

    @Override
    public void setStartAnswerData(AssessmentDataBean assessmentData) {
        AssessmentBean assessment = assessmentData.getAssessment();
        // The assessment must be present; its name is read first.
        mView.setToolbarTitle(assessment.getName());
        mView.setAssessment(assessment);
        mView.setAnswerRecordAndAnswerScene(assessmentData.getAnswerRecord(), assessmentData.getAnswerScene());
        mView.setAnswerReport(assessmentData.getAnswerReport());
        mView.setLastAssessmentResponse(assessmentData.getAssessmentResponse());

        // Maps question id to its saved answers; if an id repeats, the later entry overwrites the
        // earlier one.
        Map<String, java.util.List<String>> responses = new HashMap<>();
        if (assessmentData.getAssessmentResponse() != null) {
            for (AssessmentResponseBean.SectionResponse section : assessmentData.getAssessmentResponse().getSectionResponses()) {
                for (AssessmentResponseBean.ItemResponse item : section.itemResponses) {
                    for (AssessmentResponseBean.QuestionResponse question : item.questionResponses) {
                        responses.put(question.questionId, question.response);
                    }
                }
            }
        }
        // Maps item id to its report; for a repeated item id the last report wins.
        Map<String, ItemReport> reports = new HashMap<>();
        AnswerReportBean answerReport = assessmentData.getAnswerReport();
        if (answerReport != null && answerReport.getItemReports() != null) {
            for (ItemReport report : answerReport.getItemReports()) {
                reports.put(report.getItemId(), report);
            }
        }
        if (assessment.getSections() != null) {
            for (AssessmentSectionBean section : assessment.getSections()) {
                for (Item item : section.getItems()) {
                    // An item without a report gets null, so no report from an earlier load stays
                    // on it.
                    item.setItemReport(reports.get(item.getId()));
                    // Every item takes the assessment-level flag, as set with setShowResult.
                    item.setShowResult(assessment.isShowResult());
                    for (ItemQuestion question : item.getQuestions()) {
                        java.util.List<String> response = responses.get(question.getId());
                        // Each question gets its own copy. If the saved answer for a question is A
                        // and C, the question gets a new list of A and C; a question with no saved
                        // answer gets an empty list. Editing the copy leaves the saved response
                        // unchanged.
                        question.setResponse(response == null ? new ArrayList<>() : new ArrayList<>(response));
                    }
                }
            }
        }
        // The sections go to the view even when null.
        mView.setAssessmentSections(assessment.getSections());
    }
}
