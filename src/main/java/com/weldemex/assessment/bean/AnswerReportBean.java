/*
 * Result of a marked answer record as parsed by Gson: score and total as strings, counts of right,
 * wrong and reviewing questions, and per-item reports. AssessmentPresenter indexes itemReports by
 * item id. AssessmentReportActivity formats the score and counts into its texts.
 */
package com.weldemex.assessment.bean;

import com.google.gson.annotations.SerializedName;
import com.weldemex.itemcard.bean.ItemReport;
import java.util.List;

public class AnswerReportBean {

    /**
     * The score stays a string and is passed as-is into the report's string resource.
     */
    private String score;
    @SerializedName("total_score")
    private String totalScore;
    @SerializedName("right_question_count")
    private int rightQuestionCount;
    @SerializedName("wrong_question_count")
    private int wrongQuestionCount;
    @SerializedName("reviewing_question_count")
    private int reviewingQuestionCount;
    @SerializedName("item_reports")
    private List<ItemReport> itemReports;

    public String getScore() {
        return score;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public int getRightQuestionCount() {
        return rightQuestionCount;
    }

    public int getWrongQuestionCount() {
        return wrongQuestionCount;
    }

    public int getReviewingQuestionCount() {
        return reviewingQuestionCount;
    }

    public List<ItemReport> getItemReports() {
        return itemReports;
    }
}
