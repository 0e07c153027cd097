/*
 * Read-only form of a homework question, with no setters and no parent link: it gives the stem,
 * analysis, type-specific metas, the key answer and the learner's QuestionResult.
 */
package com.weldemex.zhixiang.core.bean.study.tasks.homework;

import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionResult;

import java.util.List;
import java.util.Map;

public class HWQuestionBean_v3 {
    private int id;
    private String type;
    private String stem;
    private String analysis;
    private Map<String, Object> metas;
    private List<String> answer;
    private QuestionResult result;
    /**
     * Sub-questions hold no reference back up, so the tree can only be walked downward from here.
     */
    private List<HWQuestionBean_v3> items;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStem() {
        return stem;
    }

    public String getAnalysis() {
        return analysis;
    }

    public Map<String, Object> getMetas() {
        return metas;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public QuestionResult getResult() {
        return result;
    }

    public List<HWQuestionBean_v3> getItems() {
        return items;
    }
}
