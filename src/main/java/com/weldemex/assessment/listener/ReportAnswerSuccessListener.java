/*
 * Receives the updated answer record after a pause or submit; AssessmentActivity stores it in
 * mAnswerRecord.
 */
package com.weldemex.assessment.listener;

import com.weldemex.assessment.bean.AnswerRecordBean;

public interface ReportAnswerSuccessListener {
    void setAnswerRecord(AnswerRecordBean answerRecord);
}
