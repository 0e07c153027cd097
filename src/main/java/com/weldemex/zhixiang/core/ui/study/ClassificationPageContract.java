/*
 * Pairs the presenter and view for a category page. The presenter looks up goods categories by
 * alias and loads pages of goods courses. The view receives categories, course items and VIP
 * levels.
 */
package com.weldemex.zhixiang.core.ui.study;

import com.weldemex.zhixiang.core.bean.GoodsCourseItem;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface ClassificationPageContract {

    interface Presenter extends IBasePresenter {

        void getGoodsCategory(String alias);

        /**
         * The offset pages the results, and categoryId and courseSetTag narrow which courses are
         * returned.
         */
        void getGoodsCourseItem(int offset, String categoryId, String courseSetTag);
    }

    interface View extends IBaseView {

        void showGoodsCategory(List<GoodsCategory> tabBeans);

        void showCourse(List<GoodsCourseItem> courseData);

        void initVIPLevels(List<VipLevel> vipLevels);
    }
}
