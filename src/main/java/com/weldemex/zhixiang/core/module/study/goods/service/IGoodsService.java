/*
 * Declares the goods operations callers use, each returning an rx Observable; GoodsServiceImpl
 * implements it by forwarding to a goods DAO and to the shared review and favorite services.
 */
package com.weldemex.zhixiang.core.module.study.goods.service;

import com.weldemex.zhixiang.core.bean.GoodsCourseItem;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsComponent;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.google.gson.JsonObject;

import java.util.List;

import rx.Observable;

public interface IGoodsService {

    Observable<Goods> getGoods(int id, String token);

    Observable<GoodsComponent> getGoodsComponents(int goodsId, String token);

    /**
     * offset and limit select one page of the reviews for a single goods item.
     */
    Observable<DataPageResult<Review>> getReviews(int goodsId, int offset, int limit);

    Observable<Boolean> deleteFavorite(int goodsId, String token);

    Observable<JsonObject> createFavorite(String targetType, int goodsId, String token);

    Observable<List<GoodsCategory>> getCourseCategory();

    Observable<List<GoodsCategory>> getClassroomCategory();

    Observable<List<GoodsCategory>> getCourseCategory2(String type);

    Observable<List<GoodsCategory>> getClassroomCategory2();

    /**
     * In GoodsServiceImpl, a vipLevelId of zero or less, and an empty filterType or sort, each
     * mean that filter is left off the request.
     */
    Observable<List<GoodsCourseItem>> getCourse(int vipLevelId, String filterType, String sort);

    Observable<List<GoodsCourseItem>> getClassroom(int vipLevelId, String sort);
}
