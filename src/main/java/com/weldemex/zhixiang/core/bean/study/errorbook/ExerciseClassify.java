/*
 * Error-book category entry, either a chapter or a test paper, with its module name, wrong-answer
 * count and cover.
 */
package com.weldemex.zhixiang.core.bean.study.errorbook;

import com.weldemex.zhixiang.core.bean.Cover;

public class ExerciseClassify {

    private Type type;
    private String module;
    private int wrong_number;
    private Cover cover;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public int getWrong_number() {
        return wrong_number;
    }

    public void setWrong_number(int wrong_number) {
        this.wrong_number = wrong_number;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    /**
     * 图片链接
     */
    public String getImgUrl() {
        // A missing cover yields the empty string rather than null; a present cover still returns
        // its large url, even if that url is null.
        if (cover != null) {
            return cover.large;
        }
        return "";
    }

    public enum Type {
        chapter,//章节
        testpaper;//试卷
    }
}
