package com.weldemex.itemcard.bean;

import java.io.Serializable;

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
}
