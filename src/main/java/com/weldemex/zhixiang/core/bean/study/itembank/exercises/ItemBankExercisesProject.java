/*
 * Serializable, read-only holder filled by deserialization: title, cover, a price as a float and
 * as two Price objects, a free flag, rating, student count, membership and Access. Nothing is
 * derived; each getter returns its field as stored.
 */
package com.weldemex.zhixiang.core.bean.study.itembank.exercises;

import com.weldemex.zhixiang.core.bean.Access;
import com.weldemex.zhixiang.core.bean.Cover;
import com.weldemex.zhixiang.core.bean.Price;

import java.io.Serializable;

/**
 * An item bank exercise (题库练习) and the viewer's access to it.
 */
public class ItemBankExercisesProject implements Serializable {
    private int id;
    private String title;
    private Cover cover;
    private float price;
    private Price price2;
    private Price originPrice2;
    /**
     * Kept as an int, not a boolean, and getIsFree hands back the raw number, so callers compare
     * it themselves.
     */
    private int isFree;
    private float rating;
    private int studentNum;
    private boolean isMember;
    private Access access;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Cover getCover() {
        return cover;
    }

    public float getPrice() {
        return price;
    }

    public Price getPrice2() {
        return price2;
    }

    public Price getOriginPrice2() {
        return originPrice2;
    }

    public int getIsFree() {
        return isFree;
    }

    public float getRating() {
        return rating;
    }

    public int getStudentNum() {
        return studentNum;
    }

    public boolean isMember() {
        return isMember;
    }

    public Access getAccess() {
        return access;
    }
}
