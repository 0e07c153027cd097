/*
 * Serves goods data to callers by delegating to a goods DAO, a review service and a favorite
 * service, each created in the constructor and kept for the object's lifetime. Detail, component
 * and category lookups go straight to the DAO. Reviews and favorites go to the shared services
 * with the fixed target type "goods". Course and classroom listings first turn their optional
 * filter arguments into a query map. Every method returns the callee's Observable unchanged, so
 * subscription, threading and error handling are left to the callee and the subscriber.
 */
package com.weldemex.zhixiang.core.module.study.goods.service;

import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.bean.GoodsCourseItem;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsComponent;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.module.study.favorite.service.FavoriteServiceImpl;
import com.weldemex.zhixiang.core.module.study.favorite.service.IFavoriteService;
import com.weldemex.zhixiang.core.module.study.goods.dao.GoodsDaoImpl;
import com.weldemex.zhixiang.core.module.study.goods.dao.IGoodsDao;
import com.weldemex.zhixiang.core.module.study.review.service.IReviewService;
import com.weldemex.zhixiang.core.module.study.review.service.ReviewServiceImpl;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GoodsServiceImpl implements IGoodsService {

    /**
     * Target type sent to the review service and the favorite service on every goods call, so
     * those shared services know what kind of object the id refers to.
     */
    private static String TARGET_TYPE = "goods";

    private IGoodsDao mGoodsDao;

    private IReviewService mIReviewService;

    private IFavoriteService mIFavoriteService;

    /**
     * Concrete collaborators are built here, so each GoodsServiceImpl gets its own DAO, review
     * service and favorite service, and none can be supplied from outside.
     */
    public GoodsServiceImpl() {
        mGoodsDao = new GoodsDaoImpl();
        mIReviewService = new ReviewServiceImpl();
        mIFavoriteService = new FavoriteServiceImpl();
    }

    @Override
    public Observable<Goods> getGoods(int id, String token) {
        return mGoodsDao.getGoods(id, token);
    }

    @Override
    public Observable<GoodsComponent> getGoodsComponents(int goodsId, String token) {
        return mGoodsDao.getGoodsComponents(goodsId, token);
    }

    @Override
    public Observable<DataPageResult<Review>> getReviews(int goodsId, int offset, int limit) {
        // The false flag, offset and limit are passed through as given; this layer does not check
        // the paging values.
        return mIReviewService.getReviews(TARGET_TYPE, goodsId, false, offset, limit);
    }

    @Override
    public Observable<Boolean> deleteFavorite(int goodsId, String token) {
        return mIFavoriteService.deleteFavorite(TARGET_TYPE, goodsId, token);
    }

    @Override
    public Observable<JsonObject> createFavorite(String targetType, int goodsId, String token) {
        return mIFavoriteService.createFavorite(TARGET_TYPE, goodsId, token);
    }

    @Override
    public Observable<List<GoodsCategory>> getCourseCategory() {
        // The category lookups differ only in the type string. getCourseCategory and
        // getClassroomCategory send "course" or "classroom" to getGoodsCategory, while
        // getCourseCategory2 sends the caller's type and getClassroomCategory2 sends "classroom"
        // to getGoodsCategory2.
        return mGoodsDao.getGoodsCategory("course");
    }

    @Override
    public Observable<List<GoodsCategory>> getClassroomCategory() {
        return mGoodsDao.getGoodsCategory("classroom");
    }

    @Override
    public Observable<List<GoodsCategory>> getCourseCategory2(String type) {
        return mGoodsDao.getGoodsCategory2(type);
    }

    @Override
    public Observable<List<GoodsCategory>> getClassroomCategory2() {
        return mGoodsDao.getGoodsCategory2("classroom");
    }

    @Override
    public Observable<List<GoodsCourseItem>> getCourse(int vipLevelId, String filterType, String sort) {
        // The query map holds only the filters that are set: vipLevelId only when positive, and
        // type and sort only when StringUtils.isEmpty reports them non-empty. For example,
        // vipLevelId 3, filterType null and sort "hot" give {vipLevelId=3, sort=hot}. vipLevelId 0
        // with both strings empty gives an empty map, so the DAO receives no filters.
        Map<String, String> options = new HashMap<>();
        if (vipLevelId > 0) {
            // Appending to "" turns the int into its decimal text, because the map holds only
            // strings.
            options.put("vipLevelId", vipLevelId + "");
        }
        if (!StringUtils.isEmpty(filterType)) {
            options.put("type", filterType);
        }
        if (!StringUtils.isEmpty(sort)) {
            options.put("sort", sort);
        }
        return mGoodsDao.getCourse(options);
    }

    @Override
    public Observable<List<GoodsCourseItem>> getClassroom(int vipLevelId, String sort) {
        // Follows the same rules as getCourse but has no type filter; for example, vipLevelId -1
        // and sort "new" give {sort=new}.
        Map<String, String> options = new HashMap<>();
        if (vipLevelId > 0) {
            options.put("vipLevelId", vipLevelId + "");
        }
        if (!StringUtils.isEmpty(sort)) {
            options.put("sort", sort);
        }
        return mGoodsDao.getClassroom(options);
    }
}
