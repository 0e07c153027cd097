package com.weldemex.zhixiang.core.bean.setting;

/**
 * The school's "course" setting: which count the course cards show.
 */
public class CourseSetting {
    private boolean showStudentNumEnabled;
    private boolean showHitNumEnabled;

    public boolean isShowStudentNumEnabled() {
        return showStudentNumEnabled;
    }

    public boolean isShowHitNumEnabled() {
        return showHitNumEnabled;
    }

    /** 1 (the default) shows reviews, 0 hides them. */
    private int showReview = 1;

    public boolean isShowReview() {
        return showReview == 1;
    }
}
