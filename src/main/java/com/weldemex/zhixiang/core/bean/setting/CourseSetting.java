package com.weldemex.zhixiang.core.bean.setting;

/**
 * The school's course setting; show_student_num_enabled "0" hides the student counts.
 */
public class CourseSetting {
    public String show_student_num_enabled;
}
