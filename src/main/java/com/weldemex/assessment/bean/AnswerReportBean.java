package com.weldemex.assessment.bean;

public class AnswerReportBean {
}
