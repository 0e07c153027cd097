/*
 * Serializable module of an item bank exercise: an id, a title and a type, which is one of the two
 * enum constants chapter and assessment.
 */
package com.weldemex.zhixiang.core.bean.study.itembank.exercises;

import java.io.Serializable;

public class ExerciseModule implements Serializable {
    private int id;
    private String title;
    private ItemBankExercisesModule type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ItemBankExercisesModule getType() {
        return type;
    }

    public enum ItemBankExercisesModule {
        chapter, assessment
    }
}
