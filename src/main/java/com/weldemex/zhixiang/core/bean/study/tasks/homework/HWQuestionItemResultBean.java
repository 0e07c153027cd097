/*
 * Write-only per-question outcome for a homework report: the question type and status, with items
 * nesting the same shape for sub-questions.
 */
package com.weldemex.zhixiang.core.bean.study.tasks.homework;

import java.util.List;

public class HWQuestionItemResultBean {
    private String questionType;
    private String status;
    private List<HWQuestionItemResultBean> items;

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setItems(List<HWQuestionItemResultBean> items) {
        this.items = items;
    }
}
