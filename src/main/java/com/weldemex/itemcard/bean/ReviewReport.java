/*
 * Carries a review's answer record id, read-only.
 */
package com.weldemex.itemcard.bean;

public class ReviewReport {
    private String answer_record_id;

    public String getAnswer_record_id() {
        return answer_record_id;
    }
}
