/*
 * Connects the classroom category screen and its presenter. The view receives the categories with
 * a VIP level, the list of VIP levels, and pages of classrooms with their starting offset and
 * total. The presenter requests one page by category, VIP level, sort, offset and limit.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface CategoryClassroomContract {
    interface View extends IBaseView {
        void init(List<GoodsCategory> categories, VipLevel vipLevel);

        void setGoodsItem(List<ClassroomBean> classrooms, int offset, int total);

        void initVIPLevels(List<VipLevel> vipLevels);
    }

    interface Presenter extends IBasePresenter {
        void getGoodsCategoryItems(int categoryId, int vipId, String sort, int offset, int limit);
    }
}

