/*
 * Tracks which of a marker's items are answered by keeping their ids in responseItemIds, which
 * setQuestionItemReport fills as reports arrive. The unanswered items are recomputed from that
 * list on each call, and the per-marker checks, the position test and the static seek check all
 * build on isQuestionResponse.
 */
package com.weldemex.zhixiang.core.bean.study.task;

import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions that pop up at a second of a video. An item counts as answered once it has a report.
 */
public class QuestionMarker {
    private int id;
    private int second;
    private List<Item> items;
    private List<String> responseItemIds;

    public int getSecond() {
        return second;
    }

    private boolean isResponse(Item item) {
        // Matches on item id; a null list means nothing has been answered yet.
        return responseItemIds != null && responseItemIds.contains(item.getId());
    }

    public boolean isQuestionResponse() {
        // Null items counts as answered; otherwise a marker is answered when no unanswered item
        // remains, so an empty items list is answered too.
        return items == null || getItemsByExcludeIsResponseItem().isEmpty();
    }

    public List<Item> getItemsByExcludeIsResponseItem() {
        // Builds a fresh list on each call, keeping the items' order; null items gives an empty
        // list.
        List<Item> list = new ArrayList<>();
        if (items != null) {
            for (Item item : items) {
                if (!isResponse(item)) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public MarkerItemResponse getResponseItemByItem(Item item) {
        // Copies the marker id, the item id and the item's current response into a new
        // MarkerItemResponse. It does not mark the item answered; only setQuestionItemReport does.
        MarkerItemResponse response = new MarkerItemResponse(id, item.getId());
        response.response = item.getResponse();
        return response;
    }

    public void setQuestionItemReport(ItemReport report) {
        // Creates the list lazily, then appends; a repeated report adds its id again, and contains
        // still finds it.
        if (responseItemIds == null) {
            responseItemIds = new ArrayList<>();
        }
        responseItemIds.add(report.getItemId());
    }

    /**
     * Due at this position (milliseconds) and not yet answered.
     */
    public boolean isPlayQuestionMarkerByMediaPosition(int millisecond) {
        // Integer division floors to whole seconds: 12000 ms and 12999 ms both match second 12,
        // while 13000 does not, so every position within that second triggers the marker.
        return !isQuestionResponse() && millisecond / 1000 == second;
    }

    /**
     * Seeking forward is free once every marker is answered.
     */
    public static boolean getIsVideoSeekEnableByQuestionMarker(List<QuestionMarker> markers) {
        // A null or empty list gives true; the first unanswered marker returns false at once.
        if (markers != null) {
            for (QuestionMarker marker : markers) {
                if (!marker.isQuestionResponse()) {
                    return false;
                }
            }
        }
        return true;
    }
}
