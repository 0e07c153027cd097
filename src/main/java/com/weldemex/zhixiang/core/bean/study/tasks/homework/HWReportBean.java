/*
 * Homework report with its id, homework and user ids, overall and pass status, and per-question
 * outcomes in items. homeworkId, passedStatus and items can be set but not read back through this
 * class, while id, userId and status have both directions.
 */
package com.weldemex.zhixiang.core.bean.study.tasks.homework;

import java.util.List;

public class HWReportBean {
    private int id;
    private int homeworkId;
    private int userId;
    private String status;
    private String passedStatus;
    private List<HWQuestionItemResultBean> items;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPassedStatus(String passedStatus) {
        this.passedStatus = passedStatus;
    }

    public void setItems(List<HWQuestionItemResultBean> items) {
        this.items = items;
    }
}
