/*
 * Maps a question's favourite record from the JSON keys id, question_id, target_id and target_type
 * into read-only fields; ItemQuestion holds one under question_favorite.
 */
package com.weldemex.itemcard.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemQuestionFavorite implements Serializable {
    @SerializedName("id")
    private String questionFavoriteId;
    @SerializedName("question_id")
    private String questionId;
    @SerializedName("target_id")
    private String targetId;
    @SerializedName("target_type")
    private String targetType;

    public String getQuestionFavoriteId() {
        return questionFavoriteId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }
}
