package com.weldemex.zhixiang.core.bean.setting;

/**
 * The school's "classroom" setting: which count the classroom cards show.
 */
public class ClassroomSetting {
    private boolean showStudentNumEnabled;
    private boolean showHitNumEnabled;

    public boolean isShowStudentNumEnabled() {
        return showStudentNumEnabled;
    }

    public boolean isShowHitNumEnabled() {
        return showHitNumEnabled;
    }
}
