/*
 * Serializable classroom summary with public counts, prices, a certificate flag and progress.
 * goodsId and specsId are held as strings and exposed as ints.
 */
package com.weldemex.zhixiang.core.bean.study.classroom;

import com.weldemex.zhixiang.core.bean.Cover;
import com.weldemex.zhixiang.core.bean.Price;

import java.io.Serializable;

public class ClassroomBean implements Serializable {
    public int id;
    public String title;
    public Cover cover;
    public int courseNum;
    public int studentNum;
    public int hitNum;
    public float price;
    public Price price2;
    public int vipLevelId;
    public boolean hasCertificate;
    public int learningProgressPercent;
    public Spec spec;
    private String goodsId;
    private String specsId;

    public int getGoodsId() {
        return parseInt(goodsId);
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getSpecsId() {
        return parseInt(specsId);
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }

    private static int parseInt(String value) {
        try {
            // Null, or any text Integer.parseInt rejects, gives 0: "12" gives 12, while "12.0", ""
            // and "abc" all give 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Spec carries its own int goodsId, separate from the string one above.
     */
    public static class Spec implements Serializable {
        private int goodsId;

        public int getGoodsId() {
            return goodsId;
        }
    }
}
