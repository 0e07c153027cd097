/*
 * One row of a goods search list for a multi-type adapter. type doubles as the adapter view type
 * and tells which price fields matter. Group headers, entries and "more" rows for course sets,
 * classrooms and item banks each have their own code. Each kind-specific constructor fills the
 * shared id, title, cover and student count plus the prices of one kind, leaving the other kinds'
 * prices at 0 or null.
 */
package com.weldemex.zhixiang.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GoodsSearchResult implements Serializable, MultiItemEntity {

    /**
     * Codes 0–2 are group headers, 3–5 the entries and 6–8 the trailing "more" rows. Within each
     * band the order is course set, classroom, item bank.
     */
    public static final int GROUP_COURSE_SET = 0;
    public static final int GROUP_CLASSROOM = 1;
    public static final int GROUP_ITEM_BANK = 2;
    public static final int COURSE_SET = 3;
    public static final int CLASSROOM = 4;
    public static final int ITEM_BANK = 5;
    public static final int MORE_COURSE_SET = 6;
    public static final int MORE_CLASSROOM = 7;
    public static final int MORE_ITEM_BANK = 8;


    /**
     * Returned as is by getItemType, so it must be one of the constants above. The no-arg
     * constructor leaves it 0, which reads as GROUP_COURSE_SET.
     */
    private int type;
    private int id;
    private String title;
    private Cover cover;

    /**
     * Kept as text and parsed anew on every getItemBankPrice call. The Price companion below is
     * stored separately and not derived from it.
     */
    private String itemBankPrice;
    private Price itemBankPrice2;

    //课程
    private float minCoursePrice;
    /**
     * Upper end of the course price range. Only the course constructor or the setter fills it.
     */
    private float maxCoursePrice;
    private Price minCoursePrice2;

    private String studentNum;

    //班级

    private float classroomPrice;
    private Price classroomPrice2;

    public GoodsSearchResult() {
    }

    /**
     * Builds a row with only its type set; id, title, cover and all prices keep their defaults.
     */
    public GoodsSearchResult(int type) {
        this.type = type;
    }

    //课程
    public GoodsSearchResult(int id, String title, Cover cover, float minPrice, float maxPrice, Price price2, String studentNum, int type) {
        // Course-set row: minPrice and maxPrice fill the float range, while price2 goes only to
        // minCoursePrice2, with no Price for the maximum.
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.minCoursePrice = minPrice;
        this.maxCoursePrice = maxPrice;
        this.minCoursePrice2 = price2;
        this.studentNum = studentNum;
        this.type = type;
    }

    //班级
    public GoodsSearchResult(int id,String title, Cover cover, float classroomPrice, Price price2, String studentNum, int type) {
        // Classroom row. This overload differs from the item-bank one only by a float versus a
        // String fourth argument, so the argument's static type picks the constructor.
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.classroomPrice = classroomPrice;
        this.classroomPrice2 = price2;
        this.studentNum = studentNum;
        this.type = type;
    }

    //题库
    public GoodsSearchResult(int id,String title, Cover cover, String itemBankPrice, Price price2, String studentNum, int type) {
        // Item-bank row: the price stays a raw string, for example "12.50", which getItemBankPrice
        // later parses to 12.5f.
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.itemBankPrice = itemBankPrice;
        this.itemBankPrice2 = price2;
        this.studentNum = studentNum;
        this.type = type;
    }

    /**
     * No mapping step: the adapter view type is the type field itself.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public float getItemBankPrice() {
        // A null price gives 0. Any other string goes straight to Float.parseFloat, so an empty or
        // non-numeric value throws NumberFormatException to the caller.
        if (itemBankPrice != null) {
            return Float.parseFloat(itemBankPrice);
        }
        return 0;
    }

    public void setItemBankPrice(String itemBankPrice) {
        this.itemBankPrice = itemBankPrice;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getMinCoursePrice() {
        return minCoursePrice;
    }

    public void setMinCoursePrice(float minCoursePrice) {
        this.minCoursePrice = minCoursePrice;
    }

    public float getMaxCoursePrice() {
        return maxCoursePrice;
    }

    public void setMaxCoursePrice(float maxCoursePrice) {
        this.maxCoursePrice = maxCoursePrice;
    }

    public Price getMinCoursePrice2() {
        return minCoursePrice2;
    }

    public void setMinCoursePrice2(Price minCoursePrice2) {
        this.minCoursePrice2 = minCoursePrice2;
    }

    public float getClassroomPrice() {
        return classroomPrice;
    }

    public void setClassroomPrice(float classroomPrice) {
        this.classroomPrice = classroomPrice;
    }

    public Price getClassroomPrice2() {
        return classroomPrice2;
    }

    public void setClassroomPrice2(Price classroomPrice2) {
        this.classroomPrice2 = classroomPrice2;
    }

    public Price getItemBankPrice2() {
        return itemBankPrice2;
    }

    public void setItemBankPrice2(Price itemBankPrice2) {
        this.itemBankPrice2 = itemBankPrice2;
    }

}
