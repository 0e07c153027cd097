/*
 * Contract for the network layer that GoodsDaoImpl calls, listing the same six methods as
 * IGoodsDao. The two id-based lookups take a token argument, and every method returns an
 * Observable of its response type.
 */
package com.weldemex.zhixiang.core.module.study.goods.dao.api;

import com.weldemex.zhixiang.core.bean.GoodsCourseItem;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsComponent;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface IGoodsAPI {

    Observable<Goods> getGoods(int id, String token);

    Observable<GoodsComponent> getGoodsComponents(int id, String token);

    Observable<List<GoodsCategory>> getGoodsCategory(String type);

    Observable<List<GoodsCategory>> getGoodsCategory2(String type);

    Observable<List<GoodsCourseItem>> getCourse(Map<String, String> options);

    Observable<List<GoodsCourseItem>> getClassroom(Map<String, String> options);
}
