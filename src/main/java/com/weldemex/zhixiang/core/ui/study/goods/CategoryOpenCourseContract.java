/*
 * Pairs the view and presenter of a goods category's open-course list: the presenter pages open
 * courses by category id and status, and the view gets the categories and each page with its
 * offset and total.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface CategoryOpenCourseContract {
    interface View extends IBaseView {
        void init(List<GoodsCategory> goodsCategories);

        void setGoodsItem(List<CourseProject> dataList, int offset, int total);
    }

    interface Presenter extends IBasePresenter {
        void getOpenCourses(int categoryId, String status, int offset, int limit);
    }
}
