/*
 * How one item was marked, read from JSON: the item id, the status, the score and a report per
 * question.
 */
package com.weldemex.itemcard.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemReport implements Serializable {
    @SerializedName("item_id")
    private String itemId;

    public String getItemId() {
        return itemId;
    }

    /**
     * "right", "wrong" or "no_answer".
     */
    private String status;

    public String getStatus() {
        return status;
    }

    /**
     * Only "right" counts; a null or any other status is false.
     */
    public boolean isRight() {
        return "right".equals(status);
    }

    private String score;
    @SerializedName("question_reports")
    private List<QuestionReport> questionReports;

    public String getScore() {
        return score;
    }

    public List<QuestionReport> getQuestionReports() {
        // May be null when the JSON has no question_reports.
        return questionReports;
    }

    /**
     * How one question was marked: right, wrong, part_right, no_answer or reviewing, with the answer given.
     */
    public static class QuestionReport implements Serializable {
        @SerializedName("question_id")
        public String questionId;
        public String status;
        public String score;
        public List<String> response;
    }
}
