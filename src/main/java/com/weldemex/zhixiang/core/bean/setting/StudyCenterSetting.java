package com.weldemex.zhixiang.core.bean.setting;

/**
 * The school's "study_center" setting: whether its study center (with the learning history) is
 * open, 1 when it is.
 */
public class StudyCenterSetting {
    public int enabled;
}
