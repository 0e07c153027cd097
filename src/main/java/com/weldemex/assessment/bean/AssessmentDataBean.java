/*
 * The data an answering or report screen starts from. Gson fills the assessment, the answer
 * record, the report, the scene and the last saved response. The app sets the transient fields
 * after parsing, and Gson never touches them. AssessmentPresenter.setStartAnswerData reads the
 * parsed parts and pushes them to the view.
 */
package com.weldemex.assessment.bean;

import com.weldemex.itemcard.bean.ItemQuestionFavorite;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.weldemex.itemcard.bean.AnswerSceneBean;

/**
 * An assessment with the answer record it is taken under.
 */
public class AssessmentDataBean {
    private AssessmentBean assessment;
    private AnswerRecordBean answerRecord;
    /**
     * A plain int set through setAnswerRecordId, separate from the id inside answerRecord.
     */
    private transient int answerRecordId;
    /**
     * Filled by the app through setQuestionFavorite; it is null until then.
     */
    private transient List<ItemQuestionFavorite> questionFavorite;
    /**
     * Starts true. hideItemFavoriteView can only switch it off; nothing here switches it back on.
     */
    private transient boolean showItemFavorite = true;

    public AssessmentBean getAssessment() {
        return assessment;
    }

    public AnswerRecordBean getAnswerRecord() {
        return answerRecord;
    }

    public void setAnswerRecordId(int answerRecordId) {
        this.answerRecordId = answerRecordId;
    }

    public void setQuestionFavorite(List<ItemQuestionFavorite> questionFavorite) {
        this.questionFavorite = questionFavorite;
    }

    public void hideItemFavoriteView() {
        showItemFavorite = false;
    }

    @SerializedName("answer_report")
    private AnswerReportBean answerReport;
    @SerializedName("answer_scene")
    private AnswerSceneBean answerScene;
    @SerializedName("assessment_response")
    private AssessmentResponseBean assessmentResponse;

    public AnswerReportBean getAnswerReport() {
        return answerReport;
    }

    public AnswerSceneBean getAnswerScene() {
        return answerScene;
    }

    public AssessmentResponseBean getAssessmentResponse() {
        return assessmentResponse;
    }

    public int getAnswerRecordId() {
        return answerRecordId;
    }

    public List<ItemQuestionFavorite> getQuestionFavorite() {
        return questionFavorite;
    }

    public boolean isShowItemFavorite() {
        return showItemFavorite;
    }
}
