/*
 * Answer record as parsed by Gson: id, record id, status and admission ticket. It has no setters.
 * It is Serializable so it can travel in an Intent or Bundle.
 */
package com.weldemex.assessment.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnswerRecordBean implements Serializable {
    private int id;
    @SerializedName("answer_record_id")
    private String answerRecordId;
    /**
     * Gson maps the JSON string to the AnswerRecordStatus constant with the same name.
     */
    private AnswerRecordStatus status;
    @SerializedName("admission_ticket")
    private String admissionTicket;

    public int getId() {
        return id;
    }

    public String getAnswerRecordId() {
        return answerRecordId;
    }

    public AnswerRecordStatus getStatus() {
        return status;
    }

    public String getAdmissionTicket() {
        return admissionTicket;
    }
}
