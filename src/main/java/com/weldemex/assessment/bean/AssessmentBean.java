/*
 * Assessment as parsed by Gson: id, name, question count, total score and its sections of items.
 * showResult is transient, so Gson skips it and Java serialization drops it. The app sets it, and
 * AssessmentPresenter copies it to every item.
 */
package com.weldemex.assessment.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AssessmentBean implements Serializable {
    private String id;
    private String name;
    @SerializedName("question_count")
    private String questionCount;
    @SerializedName("total_score")
    private String totalScore;
    /**
     * After deserialization this is false until setShowResult is called.
     */
    private transient boolean showResult;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    private List<AssessmentSectionBean> sections;

    public List<AssessmentSectionBean> getSections() {
        return sections;
    }

    public boolean isShowResult() {
        return showResult;
    }
}
