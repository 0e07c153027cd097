/*
 * One question of an item, read from JSON: stem, options, analysis, answer mode, fill-in points,
 * the correct answer, score and a favourite record. The learner's own response is held on the
 * client only.
 */
package com.weldemex.itemcard.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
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
    private java.util.List<String> options;
    private String analysis;
    /**
     * Java deserialization leaves a transient field null, which is why getResponse rebuilds it.
     */
    private transient java.util.List<String> response = new java.util.ArrayList<>();

    public String getStem() {
        return stem;
    }

    /**
     * Choice texts; their keys are A, B, C... in order. No options means a true/false question.
     */
    public java.util.List<String> getOptions() {
        // A missing list comes back as a new empty one, so an empty result means no options were
        // sent.
        return options == null ? new java.util.ArrayList<>() : options;
    }

    public String getAnalysis() {
        return analysis;
    }

    public java.util.List<String> getResponse() {
        if (response == null) {
            response = new java.util.ArrayList<>();
        }
        // The same list is returned each time, so widgets change the response by adding to and
        // removing from it.
        return response;
    }

    @SerializedName("answer_mode")
    private String answerMode;
    /** One entry a blank of a fill-in question. */
    @SerializedName("response_points")
    private List<String> responsePoints;
    private List<String> answer;
    private String score;

    public String getAnswerMode() {
        return answerMode;
    }

    public List<String> getResponsePoints() {
        return responsePoints == null ? new java.util.ArrayList<>() : responsePoints;
    }

    public List<String> getAnswer() {
        // Unlike the other lists, this one may be null.
        return answer;
    }

    public String getScore() {
        return score;
    }

    public void setResponse(List<String> response) {
        this.response = response;
    }
}
