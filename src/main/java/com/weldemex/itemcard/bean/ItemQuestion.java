package com.weldemex.itemcard.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemQuestion implements Serializable {
    private String id;
    @SerializedName("question_favorite")
    private ItemQuestionFavorite questionFavorite;

    public String getId() {
        return id;
    }

    public ItemQuestionFavorite getQuestionFavorite() {
        return questionFavorite;
    }

    private String stem;
    @SerializedName("answer_mode")
    private String answerMode;
    @SerializedName("response_points")
    private List<String> responsePoints;
    private List<String> answer;
    private String analysis;
    private String score;
    private transient List<String> response = new ArrayList<>();

    public String getStem() {
        return stem;
    }

    public String getAnswerMode() {
        return answerMode;
    }

    public List<String> getResponsePoints() {
        return responsePoints;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getScore() {
        return score;
    }

    public List<String> getResponse() {
        return response;
    }

    public void setResponse(List<String> response) {
        this.response = response;
    }
}
