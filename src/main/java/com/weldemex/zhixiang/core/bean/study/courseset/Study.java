/*
 * Data holder for a course set's cover, title, status, student count and texts, with its highest
 * and lowest course price held both as float and as Price.
 */
package com.weldemex.zhixiang.core.bean.study.courseset;

import com.weldemex.zhixiang.core.bean.Cover;
import com.weldemex.zhixiang.core.bean.Price;

public class Study {

    public int id;
    public Cover cover;
    public String title;
    public String status;
    public String studentNum;
    public float maxCoursePrice;
    public float minCoursePrice;
    public Price maxCoursePrice2;
    public Price minCoursePrice2;
    public String about;
    public String summary;
    public String discount;
    public String type;

}
