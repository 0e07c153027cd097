/*
 * Fetches the item bank list screen's data through the item bank exercise service. subscribe loads
 * the categories and passes them to the view's init, which sets up the filters and asks for the
 * first page. getItemBanks loads one page and passes its items, offset and total to setGoodsItem.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service.IItemBankExerciseStudyService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service.ItemBankExerciseStudyServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

public class CategoryItemBankPresenter extends BaseRecyclePresenter<CategoryItemBankContract.View> implements CategoryItemBankContract.Presenter {

    private final IItemBankExerciseStudyService mItemBankService;

    public CategoryItemBankPresenter(CategoryItemBankContract.View view) {
        super(view);
        mItemBankService = new ItemBankExerciseStudyServiceImpl();
    }

    @Override
    public void subscribe() {
        mItemBankService.getItemBankCategory().subscribe(new BaseSubscriber<List<GoodsCategory>>() {
            @Override
            public void onNext(List<GoodsCategory> goodsCategories) {
                getView().init(goodsCategories);
            }
        });
    }

    @Override
    public void getItemBanks(int categoryId, String sort, int price, int offset, int limit) {
        mItemBankService.getItemBanks(categoryId, sort, price, offset, limit)
                .subscribe(new BaseSubscriber<DataPageResult<ItemBankExercisesProject>>() {
                    @Override
                    public void onNext(DataPageResult<ItemBankExercisesProject> result) {
                        // Passes the offset from the reply's paging rather than the requested one.
                        // The view compares it with its own offset to drop stale pages.
                        getView().setGoodsItem(result.data, result.paging.getOffset(), result.paging.getTotal());
                    }
                });
    }
}
