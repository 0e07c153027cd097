/*
 * Read-only homework record tying a test and a user to an overall status and pass status, with
 * each question, its key and its marked answer held as HWQuestionBean_v3 items.
 */
package com.weldemex.zhixiang.core.bean.study.tasks.homework;

import java.util.List;

public class HWBean_v3 {
    private int id;
    private int testId;
    private int userId;
    private String status;
    private String passedStatus;
    private List<HWQuestionBean_v3> items;

    public int getId() {
        return id;
    }

    public int getTestId() {
        return testId;
    }

    public int getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }

    public String getPassedStatus() {
        return passedStatus;
    }

    public List<HWQuestionBean_v3> getItems() {
        return items;
    }
}
