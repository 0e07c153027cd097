/*
 * Retrofit interface declaring the GET endpoints for goods, their components, two versions of
 * categories, courses and classrooms. Each endpoint returns an RxJava Observable. The relative
 * paths are resolved against the base URL of the Retrofit instance that creates this interface.
 */
package com.weldemex.zhixiang.core.module.study.goods.dao.api;

import com.weldemex.zhixiang.core.bean.GoodsCourseItem;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsComponent;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GoodsAPI {

    @GET("goods/{id}")
    Observable<Goods> getGoods(@Path("id") int id);

    @GET("categories/{type}")
    Observable<List<GoodsCategory>> getGoodsCategory(@Path("type") String type);

    @GET("category_v2/{type}")
    Observable<List<GoodsCategory>> getGoodsCategory2(@Path("type") String type);

    @GET("goods/{id}/components")
    Observable<GoodsComponent> getGoodsComponents(@Path("id") int id);

    /**
     * Each map entry becomes a query parameter, so {"page":"2"} appends ?page=2 to course_v2.
     */
    @GET("course_v2")
    Observable<List<GoodsCourseItem>> getCourse(@QueryMap Map<String, String> options);

    @GET("classroom_v2")
    Observable<List<GoodsCourseItem>> getClassroom(@QueryMap Map<String, String> options);
}
