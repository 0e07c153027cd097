/*
 * Homework as loaded for answering, holding its id, the lesson title and description, and the
 * question list. resultId and items are the only fields with setters, so both can be changed after
 * the object is built while the rest stay as received.
 */
package com.weldemex.zhixiang.core.bean.study.tasks.homework;

import java.util.List;

public class HWBean {
    private int id;
    private int resultId;
    private String lessonTitle;
    private String description;
    private List<HWQuestionBean> items;

    public int getId() {
        return id;
    }

    public int getResultId() {
        return resultId;
    }

    public void setResultId(int resultId) {
        this.resultId = resultId;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public String getDescription() {
        return description;
    }

    public List<HWQuestionBean> getItems() {
        return items;
    }

    public void setItems(List<HWQuestionBean> items) {
        this.items = items;
    }
}
