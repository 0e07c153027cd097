/*
 * Pairs an AssessmentBean with its latest AnswerRecordBean, alongside string ids for itself, its
 * module and its exercise, all set through setters. Of the three ids, only the module id is read
 * back, converted to an int.
 */
package com.weldemex.zhixiang.core.bean.study.itembank.exercises;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentBean;

public class AssessmentCategory {
    private String id;
    private String moduleId;
    private String exerciseId;
    private AssessmentBean assessment;
    private AnswerRecordBean latestAnswerRecord;

    public void setId(String id) {
        this.id = id;
    }

    public int getModuleId() {
        // Parses the stored string: "12" gives 12, while null, "", "abc" or " 12" (parseInt does
        // not trim) all give 0, so 0 also stands for no usable module id.
        try {
            return moduleId == null ? 0 : Integer.parseInt(moduleId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public AssessmentBean getAssessment() {
        return assessment;
    }

    public void setAssessment(AssessmentBean assessment) {
        this.assessment = assessment;
    }

    public AnswerRecordBean getLatestAnswerRecord() {
        return latestAnswerRecord;
    }

    public void setLatestAnswerRecord(AnswerRecordBean latestAnswerRecord) {
        this.latestAnswerRecord = latestAnswerRecord;
    }
}
