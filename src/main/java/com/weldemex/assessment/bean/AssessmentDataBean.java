package com.weldemex.assessment.bean;

import com.weldemex.itemcard.bean.ItemQuestionFavorite;

import java.util.List;

/**
 * An assessment with the answer record it is taken under.
 */
public class AssessmentDataBean {
    private AssessmentBean assessment;
    private AnswerRecordBean answerRecord;
    private transient int answerRecordId;
    private transient List<ItemQuestionFavorite> questionFavorite;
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
}
