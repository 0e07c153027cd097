/*
 * Question kinds, each paired with a fixed display title that title() returns.
 */
package com.weldemex.zhixiang.core.bean.study.tasks.testpaper;

public enum QuestionType {
    single_choice("单选题"),
    choice("多选题"),
    uncertain_choice("不定项选择题"),
    determine("判断题"),
    fill("填空题"),
    essay("问答题"),
    material("材料题");

    private final String title;

    QuestionType(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }

    /**
     * The type with this name, or null for an unknown one.
     */
    public static QuestionType value(String name) {
        // Scans the seven constants for an exact, case-sensitive name: value("fill") gives fill,
        // while value("Fill") or null gives null instead of throwing as valueOf would.
        for (QuestionType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
