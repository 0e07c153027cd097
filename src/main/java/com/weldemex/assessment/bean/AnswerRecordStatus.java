/*
 * States of an answer record; Gson maps the lower-case names from JSON.
 */
package com.weldemex.assessment.bean;

public enum AnswerRecordStatus {
    doing, paused, reviewing, finished
}
