package com.weldemex.itemcard.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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
}
