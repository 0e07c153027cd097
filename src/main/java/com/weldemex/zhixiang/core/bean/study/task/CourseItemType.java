package com.weldemex.zhixiang.core.bean.study.task;

/**
 * Kinds of catalogue rows; toString gives the value the server uses.
 */
public enum CourseItemType {
    CHAPTER("chapter"), UNIT("unit"), LESSON("lesson");

    private final String value;

    CourseItemType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
