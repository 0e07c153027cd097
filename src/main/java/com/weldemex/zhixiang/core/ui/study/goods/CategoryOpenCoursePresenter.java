/*
 * Feeds the open-course list screen. On subscribe it loads the goods categories once and hands
 * them to the view's init. Each getOpenCourses call then fetches one page of courses and passes
 * its rows, with the paging offset and total, to setGoodsItem. Only onNext is overridden in either
 * subscriber, so failures get whatever handling BaseSubscriber gives them by default.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.study.goods.service.GoodsServiceImpl;
import com.weldemex.zhixiang.core.module.study.goods.service.IGoodsService;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

public class CategoryOpenCoursePresenter extends BaseRecyclePresenter<CategoryOpenCourseContract.View> implements CategoryOpenCourseContract.Presenter {

    private final IGoodsService mGoodsService;
    private final ICourseService mCourseService;

    public CategoryOpenCoursePresenter(CategoryOpenCourseContract.View view) {
        super(view);
        // Each presenter builds its own service instances here rather than receiving them.
        mGoodsService = new GoodsServiceImpl();
        mCourseService = new CourseServiceImpl();
    }

    @Override
    public void subscribe() {
        mGoodsService.getCourseCategory().subscribe(new BaseSubscriber<List<GoodsCategory>>() {
            @Override
            public void onNext(List<GoodsCategory> goodsCategories) {
                // Categories arrive once per subscribe; a second subscribe calls init again with a
                // fresh list.
                getView().init(goodsCategories);
            }
        });
    }

    @Override
    public void getOpenCourses(int categoryId, String status, int offset, int limit) {
        mCourseService.getOpenCourses(categoryId, status, offset, limit)
                .subscribe(new BaseSubscriber<DataPageResult<CourseProject>>() {
                    @Override
                    public void onNext(DataPageResult<CourseProject> result) {
                        // The offset passed on is the one in the response's paging, not the
                        // requested one, so the view places rows where the server says the page
                        // starts.
                        getView().setGoodsItem(result.data, result.paging.getOffset(), result.paging.getTotal());
                    }
                });
    }
}
