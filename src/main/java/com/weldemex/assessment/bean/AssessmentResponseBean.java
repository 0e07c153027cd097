package com.weldemex.assessment.bean;

import com.google.gson.annotations.SerializedName;

public class AssessmentResponseBean {
    @SerializedName("admission_ticket")
    private String admissionTicket;

    public void setAdmissionTicket(String admissionTicket) {
        this.admissionTicket = admissionTicket;
    }
}
