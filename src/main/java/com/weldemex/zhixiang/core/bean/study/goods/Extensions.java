package com.weldemex.zhixiang.core.bean.study.goods;

/**
 * The sections of a goods detail page, in page order; name is the tab title.
 */
public enum Extensions {
    SUMMARY("简介"), TEACHER("教师"), CATALOG("目录"), REVIEW("评价"), RECOMMENDED("推荐");

    public final String name;

    Extensions(String name) {
        this.name = name;
    }
}
