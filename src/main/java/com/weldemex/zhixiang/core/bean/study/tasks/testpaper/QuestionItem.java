/*
 * Serializable test paper question with public fields: type, stem, score as a string, answer key,
 * analysis, per-type metas as lists of strings, and the learner's questionResult.
 */
package com.weldemex.zhixiang.core.bean.study.tasks.testpaper;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class QuestionItem implements Serializable {
    public int id;
    public QuestionType type;
    public String stem;
    public String score;
    public List<String> answer;
    public String analysis;
    public Map<String, List<String>> metas;
    public QuestionResult questionResult;

    public String getStem() {
        return stem;
    }

    public String getAnalysis() {
        return analysis;
    }
}
