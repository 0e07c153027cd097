/*
 * Connects the course category screen and its presenter. The view receives the categories with a
 * selected VIP level, the VIP levels, and pages of courses with their offset and total. The
 * presenter requests a page by category, goods type, VIP level, sort, offset and limit.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface CategoryCourseContract {
    interface View extends IBaseView {
        void init(List<GoodsCategory> goodsCategories, VipLevel selectLevel);

        void setGoodsItem(List<CourseProject> dataList, int offset, int total);

        void initVIPLevels(List<VipLevel> vipLevels);
    }

    interface Presenter extends IBasePresenter {
        void getGoodsCategoryItems(int goodsCategory, String goodsType, int vipLevel, String sort, int offset, int limit);
    }
}

