/*
 * Data-access layer for goods, categories, courses and classrooms that forwards every call, with
 * its arguments unchanged, to a GoodsAPIImpl created once in the constructor. Each method returns
 * the API's Observable as is, so threading and request setup are decided there. Only the two
 * per-goods lookups take a token; the category, course and classroom listings take none.
 */
package com.weldemex.zhixiang.core.module.study.goods.dao;

import com.weldemex.zhixiang.core.bean.GoodsCourseItem;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsComponent;
import com.weldemex.zhixiang.core.module.study.goods.dao.api.GoodsAPIImpl;
import com.weldemex.zhixiang.core.module.study.goods.dao.api.IGoodsAPI;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class GoodsDaoImpl implements IGoodsDao {

    /**
     * Final and set only in the constructor, so a single API instance serves every call made on
     * this DAO.
     */
    private final IGoodsAPI mIGoodsAPI;

    public GoodsDaoImpl() {
        mIGoodsAPI = new GoodsAPIImpl();
    }

    @Override
    public Observable<Goods> getGoods(int id, String token) {
        return mIGoodsAPI.getGoods(id, token);
    }

    @Override
    public Observable<GoodsComponent> getGoodsComponents(int id, String token) {
        return mIGoodsAPI.getGoodsComponents(id, token);
    }

    @Override
    public Observable<List<GoodsCategory>> getGoodsCategory(String type) {
        return mIGoodsAPI.getGoodsCategory(type);
    }

    @Override
    public Observable<List<GoodsCategory>> getGoodsCategory2(String type) {
        return mIGoodsAPI.getGoodsCategory2(type);
    }

    @Override
    public Observable<List<GoodsCourseItem>> getCourse(Map<String, String> options) {
        return mIGoodsAPI.getCourse(options);
    }

    @Override
    public Observable<List<GoodsCourseItem>> getClassroom(Map<String, String> options) {
        return mIGoodsAPI.getClassroom(options);
    }
}
