package com.weldemex.assessment.bean;

public class AssessmentSectionBean {
}
