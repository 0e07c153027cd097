/*
 * Mutable question record in which every field has a setter, so code can build or rework a
 * question field by field, including linking sub-questions to their parent. It is Serializable, so
 * a whole question tree can travel wherever Java serialization is used.
 */
package com.weldemex.zhixiang.core.bean.study.tasks.homework;

import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionResult;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A homework or exercise question; a material question holds its sub-questions in items, and each
 * sub-question can point back to it as parent.
 */
public class HWQuestionBean implements Serializable {
    private int id;
    private String type;
    private String stem;
    private String analysis;
    /**
     * Per-type extra data kept as untyped Objects; readers must cast each value themselves.
     */
    private Map<String, Object> metas;
    private List<String> answer;
    /**
     * Stays null until setResult is called or the source data fills it, so check before reading
     * the marking.
     */
    private QuestionResult result;
    private List<HWQuestionBean> items;
    /**
     * A sub-question points here while its parent lists it in items, so any walk that follows both
     * parent and items will loop; serializing one node also carries the whole linked tree.
     */
    private HWQuestionBean parent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setMetas(Map<String, Object> metas) {
        this.metas = metas;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public void setResult(QuestionResult result) {
        this.result = result;
    }

    public List<HWQuestionBean> getItems() {
        return items;
    }

    public void setItems(List<HWQuestionBean> items) {
        this.items = items;
    }

    public void setParent(HWQuestionBean parent) {
        this.parent = parent;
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

    public QuestionResult getResult() {
        return result;
    }

    public HWQuestionBean getParent() {
        return parent;
    }
}
