/*
 * Answers as sent or read back: admission ticket, assessment id, record id, used time, and
 * sections holding items holding questions with their response strings. AssessmentActivity builds
 * one for save, pause and submit. AssessmentPresenter reads one back to restore answers by
 * question id.
 */
package com.weldemex.assessment.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class AssessmentResponseBean {
    @SerializedName("admission_ticket")
    private String admissionTicket;

    public void setAdmissionTicket(String admissionTicket) {
        this.admissionTicket = admissionTicket;
    }

    @SerializedName("assessment_id")
    private String assessmentId;
    @SerializedName("answer_record_id")
    private int answerRecordId;
    @SerializedName("used_time")
    private int usedTime;
    @SerializedName("section_responses")
    private List<SectionResponse> sectionResponses = new ArrayList<>();

    public void setAssessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    public void setAnswerRecordId(int answerRecordId) {
        this.answerRecordId = answerRecordId;
    }

    public void setUsedTime(int usedTime) {
        this.usedTime = usedTime;
    }

    public List<SectionResponse> getSectionResponses() {
        return sectionResponses;
    }

    /**
     * The answers given in one section, item by item.
     */
    public static class SectionResponse {
        @SerializedName("section_id")
        public String sectionId;
        @SerializedName("item_responses")
        public List<ItemResponse> itemResponses = new ArrayList<>();
    }

    public static class ItemResponse {
        @SerializedName("item_id")
        public String itemId;
        @SerializedName("question_responses")
        public List<QuestionResponse> questionResponses = new ArrayList<>();
    }

    public static class QuestionResponse {
        @SerializedName("question_id")
        public String questionId;
        /**
         * The chosen answers of one question; AssessmentPresenter copies this list into the
         * matching question.
         */
        public List<String> response = new ArrayList<>();
    }
}
