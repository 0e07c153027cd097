/*
 * Fetches the data behind the course list screen. subscribe waits until both the course categories
 * and the VIP levels, requested with the app token, have emitted; it then calls initVIPLevels and
 * then init on the view. getGoodsCategoryItems requests one page of course projects and passes the
 * items, the response's paging offset and its total to setGoodsItem, which checks the offset for
 * staleness.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.module.plugin.service.IPluginService;
import com.weldemex.zhixiang.core.module.plugin.service.PluginServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.study.goods.service.GoodsServiceImpl;
import com.weldemex.zhixiang.core.module.study.goods.service.IGoodsService;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import rx.Observable;

public class CategoryCoursePresenter extends BaseRecyclePresenter<CategoryCourseContract.View> implements CategoryCourseContract.Presenter {

    private final IGoodsService mGoodsService;
    private final IPluginService mPluginService;
    private final ICourseService mCourseService;

    public CategoryCoursePresenter(CategoryCourseContract.View view) {
        super(view);
        mGoodsService = new GoodsServiceImpl();
        mPluginService = new PluginServiceImpl();
        mCourseService = new CourseServiceImpl();
    }

    @Override
    public void subscribe() {
        // combineLatest runs the combiner once both sources have emitted, and again on any later
        // emission, which would repeat init and its first-page request. The returned true is only
        // there to give the stream a value for BaseSubscriber.
        Observable.combineLatest(mGoodsService.getCourseCategory(), mPluginService.getVIPLevelsWithAllItem(WeldemexApp.app.token),
                (goodsCategories, vipLevels) -> {
                    // Without levels, a placeholder level with id 0 is passed, so the VIP filter
                    // is sent as 0.
                    if (vipLevels != null && vipLevels.size() > 0) {
                        getView().initVIPLevels(vipLevels);
                        getView().init(goodsCategories, vipLevels.get(0));
                    } else {
                        getView().initVIPLevels(vipLevels);
                        VipLevel vipLevel = new VipLevel();
                        vipLevel.setId(0);
                        getView().init(goodsCategories, vipLevel);
                    }
                    return true;
                }).subscribe(new BaseSubscriber<>());
    }

    @Override
    public void getGoodsCategoryItems(int goodsCategory, String goodsType, int vipLevel, String sort, int offset, int limit) {
        // offset and limit pass through unchanged, and each response goes to the view without any
        // local filtering.
        mCourseService.getCourseProjects(goodsCategory, goodsType, vipLevel, sort, offset, limit)
                .subscribe(new BaseSubscriber<DataPageResult<CourseProject>>() {
                    @Override
                    public void onNext(DataPageResult<CourseProject> courseProjects) {
                        getView().setGoodsItem(courseProjects.data, courseProjects.paging.getOffset(), courseProjects.paging.getTotal());
                    }
                });
    }
}
