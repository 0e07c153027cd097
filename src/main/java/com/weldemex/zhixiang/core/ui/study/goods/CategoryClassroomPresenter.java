/*
 * Supplies data for the classroom category screen. It loads the category tree and the VIP levels
 * together, then pages of classrooms when asked. subscribe combines the two service streams and,
 * once both have emitted, calls initVIPLevels and then init on the view. combineLatest runs the
 * combiner again whenever either source emits after that, so any later emission sets up the view
 * again. getGoodsCategoryItems passes the filters and paging values to the classroom service and
 * returns each page's items, offset and total to setGoodsItem.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.module.plugin.service.IPluginService;
import com.weldemex.zhixiang.core.module.plugin.service.PluginServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.ClassroomServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.IClassroomService;
import com.weldemex.zhixiang.core.module.study.goods.service.GoodsServiceImpl;
import com.weldemex.zhixiang.core.module.study.goods.service.IGoodsService;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import rx.Observable;

public class CategoryClassroomPresenter extends BaseRecyclePresenter<CategoryClassroomContract.View> implements CategoryClassroomContract.Presenter {

    private final IGoodsService mGoodsService;
    private final IPluginService mPluginService;
    private final IClassroomService mClassroomService;

    public CategoryClassroomPresenter(CategoryClassroomContract.View view) {
        super(view);
        mClassroomService = new ClassroomServiceImpl();
        mGoodsService = new GoodsServiceImpl();
        mPluginService = new PluginServiceImpl();
    }

    @Override
    public void subscribe() {
        // The VIP levels request includes the app token; the category request takes no arguments.
        Observable.combineLatest(mGoodsService.getClassroomCategory(), mPluginService.getVIPLevelsWithAllItem(WeldemexApp.app.token),
                (categories, vipLevels) -> {
                    // With levels, the first one is the starting VIP filter; with none, init gets
                    // null and no VIP tag is set.
                    if (vipLevels != null && vipLevels.size() > 0) {
                        getView().initVIPLevels(vipLevels);
                        getView().init(categories, vipLevels.get(0));
                    } else {
                        getView().initVIPLevels(vipLevels);
                        getView().init(categories, null);
                    }
                    // The true value only gives the stream something to emit, and onNext ignores
                    // it.
                    return true;
                }).subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                    }
                });

    }

    @Override
    public void getGoodsCategoryItems(int categoryId, int vipId, String sort, int offset, int limit) {
        mClassroomService.getClassrooms(categoryId, vipId, sort, offset, limit)
                .subscribe(new BaseSubscriber<DataPageResult<ClassroomBean>>() {
                    @Override
                    public void onNext(DataPageResult<ClassroomBean> data) {
                        // The server's offset is passed on so setGoodsItem can drop pages that no
                        // longer match its mOffset.
                        getView().setGoodsItem(data.data, data.paging.getOffset(), data.paging.getTotal());
                    }
                });
    }
}
