/*
 * Turns each IGoodsAPI call into a request on the GoodsAPI endpoints through the shared HttpUtils
 * instance. Every call builds a client with createApi and composes RxUtils.switch2Main onto the
 * result. The goods and component lookups first pass the token to addTokenHeader; the category,
 * course and classroom listings skip that step.
 */
package com.weldemex.zhixiang.core.module.study.goods.dao.api;

import com.weldemex.zhixiang.core.bean.GoodsCourseItem;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsComponent;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class GoodsAPIImpl implements IGoodsAPI {

    @Override
    public Observable<Goods> getGoods(int id, String token) {
        // The token is passed before createApi in the chain, and the id fills the {id} segment of
        // goods/{id}.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(GoodsAPI.class)
                .getGoods(id)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<GoodsComponent> getGoodsComponents(int goodsId, String token) {
        // The parameter is named goodsId here, but it fills the same {id} segment, this time in
        // goods/{id}/components.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(GoodsAPI.class)
                .getGoodsComponents(goodsId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<GoodsCategory>> getGoodsCategory(String type) {
        // No token is passed for category listings, and the type fills {type} in
        // categories/{type}.
        return HttpUtils.getInstance()
                .createApi(GoodsAPI.class)
                .getGoodsCategory(type)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<GoodsCategory>> getGoodsCategory2(String type) {
        // Same as getGoodsCategory, but it calls category_v2/{type}.
        return HttpUtils.getInstance()
                .createApi(GoodsAPI.class)
                .getGoodsCategory2(type)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<GoodsCourseItem>> getCourse(Map<String, String> options) {
        // The options map becomes the query string of course_v2 unchanged; getClassroom does the
        // same against classroom_v2.
        return HttpUtils.getInstance()
                .createApi(GoodsAPI.class)
                .getCourse(options)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<GoodsCourseItem>> getClassroom(Map<String, String> options) {
        return HttpUtils.getInstance()
                .createApi(GoodsAPI.class)
                .getClassroom(options)
                .compose(RxUtils.switch2Main());
    }
}
