/*
 * Fetches the data for a category page and pushes it to the view. subscribe loads the VIP levels,
 * the category tree and an initial list, and getGoodsCourseItem reloads that list with the current
 * filters. The page kind given to the constructor picks the endpoint: "course" calls getCourse
 * with the type filter, and any other value calls getClassroom, which takes no type. Each request
 * uses a BaseSubscriber registered in mSubscriptions and delivers its result only through the view
 * callbacks.
 */
package com.weldemex.zhixiang.core.ui.study;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.bean.GoodsCourseItem;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.module.plugin.service.IPluginService;
import com.weldemex.zhixiang.core.module.plugin.service.PluginServiceImpl;
import com.weldemex.zhixiang.core.module.study.goods.service.GoodsServiceImpl;
import com.weldemex.zhixiang.core.module.study.goods.service.IGoodsService;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

public class CourseListPresenter extends BaseRecyclePresenter<ClassificationPageContract.View>
        implements ClassificationPageContract.Presenter {

    private final IGoodsService  mGoodsService  = new GoodsServiceImpl();
    private final IPluginService mPluginService = new PluginServiceImpl();

    /**
     * Page kind passed to the constructor. It is also sent as the category type in
     * getGoodsCategory.
     */
    private String mType;

    public CourseListPresenter(ClassificationPageContract.View view, String type) {
        super(view);
        this.mType = type;
    }

    @Override
    public void subscribe() {
        mPluginService.getVIPLevelsWithAllItem(WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<List<VipLevel>>(mSubscriptions, true) {
                    @Override
                    public void onNext(List<VipLevel> vipLevels) {
                        // Both branches hand the list to initVIPLevels, which itself hides the VIP
                        // tab for a null or empty list.
                        if (vipLevels != null && vipLevels.size() > 0){
                            getView().initVIPLevels(vipLevels);
                        }else {
                            getView().initVIPLevels(vipLevels);
                            VipLevel vipLevel = new VipLevel();
                            vipLevel.setId(0);
                        }
                    }
                });
        getGoodsCategory(mType);
        // Initial load with no VIP filter (-1) and type "all". The sort is "default" for course
        // pages and "recommendedSeq" otherwise. These values match the fragment's starting filter
        // fields.
        getGoodsCourseItem(-1,"all",StringUtils.equals(mType, "course") ? "default" : "recommendedSeq");
    }

    @Override
    public void getGoodsCategory(String type) {
        mGoodsService.getCourseCategory2(type)
                .subscribe(new BaseSubscriber<List<GoodsCategory>>(mSubscriptions, true) {
                    @Override
                    public void onNext(List<GoodsCategory> goodsCategories) {
                        getView().showGoodsCategory(goodsCategories);
                    }
                });
    }

    @Override
    public void getGoodsCourseItem(int vipLevelId,String type, String sort) {
        if (StringUtils.equals(mType, "course")){
            // The course endpoint takes all three filters.
            mGoodsService.getCourse(vipLevelId,type,sort)
                    .subscribe(new BaseSubscriber<List<GoodsCourseItem>>(mSubscriptions, true) {
                        @Override
                        public void onNext(List<GoodsCourseItem> goodsCourseItems) {
                            getView().showCourse(goodsCourseItems);
                        }
                    });
        }else {
            // The classroom endpoint gets only the VIP level and sort, so the type argument has no
            // effect here.
            mGoodsService.getClassroom(vipLevelId,sort)
                    .subscribe(new BaseSubscriber<List<GoodsCourseItem>>(mSubscriptions, true) {
                        @Override
                        public void onNext(List<GoodsCourseItem> goodsCourseItems) {
                            getView().showCourse(goodsCourseItems);
                        }
                    });
        }

    }

}
