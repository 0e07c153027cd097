package com.weldemex.zhixiang.core.bean.study.tasks.testpaper;

/**
 * A sub-question of a material question, carrying the material (major) question it belongs to.
 */
public class MaterialQuestionItem extends QuestionItem {
    private QuestionItem majorQuestion;

    public QuestionItem getMajorQuestion() {
        return majorQuestion;
    }
}
