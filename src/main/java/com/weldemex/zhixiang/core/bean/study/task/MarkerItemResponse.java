package com.weldemex.zhixiang.core.bean.study.task;

/**
 * The answer to one item of a question marker, as posted to the server.
 */
public class MarkerItemResponse {
    public int questionMarkerId;
    public String itemId;

    public MarkerItemResponse(int questionMarkerId, String itemId) {
        this.questionMarkerId = questionMarkerId;
        this.itemId = itemId;
    }

    /**
     * The chosen options, e.g. ["A"].
     */
    public java.util.List<String> response;
}
