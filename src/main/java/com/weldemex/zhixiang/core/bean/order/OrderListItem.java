/*
 * One order in an order list: serial number, title, cover, creation time, amounts, state, and the
 * target and goods it refers to. Every field is read-only except state, which setState can change
 * in place.
 */
package com.weldemex.zhixiang.core.bean.order;

import com.weldemex.zhixiang.core.bean.Cover;

public class OrderListItem {
    private String sn;
    private String title;
    private Cover cover;
    private long createdTime;
    /**
     * Both amounts are kept as strings exactly as given; nothing here parses or formats them.
     */
    private String payAmount;
    private String payAmountWithUnit;
    private String state;
    private String targetType;
    private String targetId;
    private int goodsId;
    private int specsId;

    public String getSn() {
        return sn;
    }

    public String getTitle() {
        return title;
    }

    public Cover getCover() {
        return cover;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayAmountWithUnit() {
        return payAmountWithUnit;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getSpecsId() {
        return specsId;
    }
}
