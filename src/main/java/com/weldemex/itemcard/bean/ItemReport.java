package com.weldemex.itemcard.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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

    public boolean isRight() {
        return "right".equals(status);
    }
}
