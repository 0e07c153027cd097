/*
 * One learning entry of a mixed list. It holds progress numbers, rates as strings, and optional
 * course set and item bank exercise parts. getItemType turns targetType into the adapter's item
 * type, so each kind of entry gets its own row layout.
 */
package com.weldemex.zhixiang.core.bean.study.course;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldemex.zhixiang.core.bean.study.courseset.CourseSet;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;

/**
 * One row of "my study": a course, a classroom, a course set or an item bank exercise, told apart
 * by targetType (item types 1 to 4).
 */
public class JoinedItem implements MultiItemEntity {
    private int id;
    private String targetType;
    private String title;
    private String coverPicture;
    private CourseSet courseSet;
    private int learnedNum;
    private int publishedTaskNum;
    private int courseNum;
    private int learningProgressPercent;
    private int exerciseId;
    private ItemBankExercisesProject itemBankExercise;
    /**
     * Both rates are strings and are returned unparsed.
     */
    private String completionRate;
    private String masteryRate;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public CourseSet getCourseSet() {
        return courseSet;
    }

    public int getLearnedNum() {
        return learnedNum;
    }

    public int getPublishedTaskNum() {
        return publishedTaskNum;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public int getLearningProgressPercent() {
        return learningProgressPercent;
    }

    public int getExerciseId() {
        return exerciseId;
    }

    public ItemBankExercisesProject getItemBankExercise() {
        return itemBankExercise;
    }

    public String getCompletionRate() {
        return completionRate;
    }

    public String getMasteryRate() {
        return masteryRate;
    }

    @Override
    public int getItemType() {
        // Comparisons are exact and case-sensitive; putting the literal on the left keeps a null
        // targetType from throwing.
        if ("course".equals(targetType)) {
            return 1;
        } else if ("classroom".equals(targetType)) {
            return 2;
        } else if ("courseSet".equals(targetType)) {
            return 3;
        }
        // Any other value, null included, falls through to 4; for example, "Course" and
        // "itemBankExercise" both give 4.
        return 4;
    }
}
