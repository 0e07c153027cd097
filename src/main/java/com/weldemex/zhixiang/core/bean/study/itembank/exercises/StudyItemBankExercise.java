/*
 * Wraps an ItemBankExercisesProject with completion and mastery rates, both kept as strings as
 * received, with no parsing into numbers.
 */
package com.weldemex.zhixiang.core.bean.study.itembank.exercises;

public class StudyItemBankExercise {
    private ItemBankExercisesProject itemBankExercise;
    private String completionRate;
    private String masteryRate;

    public ItemBankExercisesProject getItemBankExercise() {
        return itemBankExercise;
    }

    public String getCompletionRate() {
        return completionRate;
    }

    public String getMasteryRate() {
        return masteryRate;
    }
}
