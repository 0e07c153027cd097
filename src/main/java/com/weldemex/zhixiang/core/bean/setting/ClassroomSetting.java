package com.weldemex.zhixiang.core.bean.setting;

/**
 * The school's classroom setting; show_student_num_enabled "0" hides the student counts.
 */
public class ClassroomSetting {
    public String show_student_num_enabled;
}
