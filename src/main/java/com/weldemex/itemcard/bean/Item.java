/*
 * One item of an item card: its id and type, an optional material text, its questions, and the
 * learner's response gathered from them.
 */
package com.weldemex.itemcard.bean;

import java.io.Serializable;

public class Item implements Serializable {
    private String id;
    private String type;
    /**
     * Transient fields are left out by Java serialization and by Gson's default rules, so a report
     * and its shown flag are set on the client only.
     */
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

    private String material;
    private java.util.List<ItemQuestion> questions;

    /**
     * The shared text of a material item; null for other types.
     */
    public String getMaterial() {
        return material;
    }

    public java.util.List<ItemQuestion> getQuestions() {
        // A missing list comes back as a new empty one each time, so anything added to it is not
        // kept.
        return questions == null ? new java.util.ArrayList<>() : questions;
    }

    public ItemReport getItemReport() {
        return itemReport;
    }

    public boolean isShowResult() {
        return showResult;
    }

    /**
     * The learner's answer: the chosen options of every question of the item, in order.
     */
    public java.util.List<String> getResponse() {
        // Example: questions answered [A, C] and [T] give [A, C, T].
        java.util.List<String> response = new java.util.ArrayList<>();
        for (ItemQuestion question : getQuestions()) {
            response.addAll(question.getResponse());
        }
        return response;
    }
}
