package com.weldemex.zhixiang.core.ui.study.course;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;

/**
 * The entries of the course project page's bottom menu: a label, an icon-font glyph (a string
 * resource id) and the glyph's background colour.
 */
public enum CourseProjectMenuEnum {
    QUESTION(StringUtils.getString(R.string.label_q_a), R.string.course_menu_icon_question, R.color.course_menu_question),
    TOPIC(StringUtils.getString(R.string.label_topic), R.string.course_menu_icon_topic, R.color.course_menu_topic),
    NOTE(StringUtils.getString(R.string.course_label_note), R.string.course_menu_icon_note, R.color.course_menu_note),
    RATE(StringUtils.getString(R.string.label_comment), R.string.course_menu_icon_rate, R.color.course_menu_rate);

    public final String des;
    public final int image;
    public final int imageBg;

    CourseProjectMenuEnum(String des, int image, int imageBg) {
        this.des = des;
        this.image = image;
        this.imageBg = imageBg;
    }
}
