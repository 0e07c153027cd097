/*
 * Extra data attached to a Goods through its transient components field: an MpQrCode, a
 * classroom's CourseProject list and recommended Goods, all read through getters.
 */
package com.weldemex.zhixiang.core.bean.study.goods;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;

import java.util.List;

public class GoodsComponent {
    private MpQrCode mpQrCode;
    private List<CourseProject> classroomCourses;
    private List<Goods> recommendGoods;

    public MpQrCode getMpQrCode() {
        return mpQrCode;
    }

    public List<CourseProject> getClassroomCourses() {
        return classroomCourses;
    }

    public List<Goods> getRecommendGoods() {
        return recommendGoods;
    }
}
