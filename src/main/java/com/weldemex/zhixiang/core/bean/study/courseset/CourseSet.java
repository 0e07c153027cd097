/*
 * Serializable public-field holder of a course set: identity, type, title, cover, goods id,
 * student count, discount, and a price range given both as floats and as a Price.
 */
package com.weldemex.zhixiang.core.bean.study.courseset;

import com.weldemex.zhixiang.core.bean.Cover;
import com.weldemex.zhixiang.core.bean.Price;

import java.io.Serializable;

public class CourseSet implements Serializable {
    public int id;
    public String type;
    public String title;
    public Cover cover;
    public int goodsId;
    public int studentNum;
    public float discount;
    public float minCoursePrice;
    public float maxCoursePrice;
    public Price minCoursePrice2;
}
