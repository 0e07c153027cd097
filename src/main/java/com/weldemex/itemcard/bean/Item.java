package com.weldemex.itemcard.bean;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Item implements Serializable {
    private String id;
    private String type;
    private transient ItemReport itemReport;
    private transient boolean showResult;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setItemReport(ItemReport itemReport) {
        this.itemReport = itemReport;
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    @SerializedName("material")
    private String material;
    private List<ItemQuestion> questions;

    public String getMaterial() {
        return material;
    }

    public List<ItemQuestion> getQuestions() {
        return questions;
    }

    public ItemReport getItemReport() {
        return itemReport;
    }

    public boolean isShowResult() {
        return showResult;
    }
}
