/*
 * Connects the item bank list screen and its presenter. The view receives the categories and then
 * pages of item banks with their offset and total. The presenter requests a page by category,
 * sort, price, offset and limit.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface CategoryItemBankContract {
    interface View extends IBaseView {
        void init(List<GoodsCategory> goodsCategories);

        void setGoodsItem(List<ItemBankExercisesProject> dataList, int offset, int total);
    }

    interface Presenter extends IBasePresenter {
        void getItemBanks(int categoryId, String sort, int price, int offset, int limit);
    }
}
