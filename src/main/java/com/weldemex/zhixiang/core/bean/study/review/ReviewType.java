package com.weldemex.zhixiang.core.bean.study.review;

public enum ReviewType {
    goods("商品"), course("课程"), classroom("班级"), item_bank_exercise("题库");

    public final String name;

    ReviewType(String name) {
        this.name = name;
    }

    /**
     * The type with this name; an unknown name gives goods.
     */
    public static ReviewType getType(String type) {
        for (ReviewType value : values()) {
            if (value.name().equals(type)) {
                return value;
            }
        }
        return goods;
    }
}
