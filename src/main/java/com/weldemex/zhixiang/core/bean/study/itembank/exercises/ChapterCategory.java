/*
 * Holds a chapter's id, name, depth and question count with its latest AnswerRecordBean and that
 * record's done and total question counts. Every field except latestAnswerRecord lacks a setter,
 * so those are filled only by deserialization.
 */
package com.weldemex.zhixiang.core.bean.study.itembank.exercises;

import com.weldemex.assessment.bean.AnswerRecordBean;

public class ChapterCategory {
    private int id;
    private String name;
    private int depth;
    private int questionCount;
    private AnswerRecordBean latestAnswerRecord;
    private int latestAnswerRecordDoneQuestionNum;
    private int latestAnswerRecordQuestionNum;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDepth() {
        return depth;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public AnswerRecordBean getLatestAnswerRecord() {
        return latestAnswerRecord;
    }

    /**
     * The only setter, so code can replace the answer record after loading while the two counts
     * beside it keep their loaded values.
     */
    public void setLatestAnswerRecord(AnswerRecordBean latestAnswerRecord) {
        this.latestAnswerRecord = latestAnswerRecord;
    }

    public int getLatestAnswerRecordDoneQuestionNum() {
        return latestAnswerRecordDoneQuestionNum;
    }

    public int getLatestAnswerRecordQuestionNum() {
        return latestAnswerRecordQuestionNum;
    }
}
