/*
 * Three target kinds, each carrying a Chinese display title returned by getTitle.
 */
package com.weldemex.zhixiang.core.bean.study.errorbook;

public enum TargetType {
    course("课程"), classroom("班级"), exercise("题库");

    private final String title;

    TargetType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
