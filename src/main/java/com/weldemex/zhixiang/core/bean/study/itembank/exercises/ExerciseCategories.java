package com.weldemex.zhixiang.core.bean.study.itembank.exercises;

import com.weldemex.itemcard.bean.TestType;

import java.util.HashMap;
import java.util.Map;

/**
 * The kind of exercise shown and the category (chapter or assessment) each kind was opened from.
 */
public class ExerciseCategories {
    private TestType testType;
    private final Map<TestType, Object> categories = new HashMap<>();

    public void setTestType(TestType testType) {
        this.testType = testType;
    }

    public void setCategory(TestType type, Object category) {
        categories.put(type, category);
    }

    public TestType getTestType() {
        return testType;
    }

    public Object getCategory(TestType type) {
        return categories.get(type);
    }
}
