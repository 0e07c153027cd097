/*
 * Declares the same order calls as IOrderDao, one for one and with matching parameters, at the API
 * layer. They cover posting order info by target or by parameter map, listing orders by page,
 * creating an order, starting payment through a gateway and paying. Each call returns an RxJava
 * Observable.
 */
package com.weldemex.zhixiang.core.module.order.dao.api;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.bean.order.OrderListItem;
import rx.Observable;
import java.util.Map;

public interface IOrderAPI {
    Observable<OrderInfo> postOrderInfo(String targetType, int targetId, String token);
    Observable<OrderInfo> postOrderInfo(Map<String, String> params, String token);
    Observable<DataPageResult<OrderListItem>> getOrders(int start, int limit, String token);
    Observable<JsonObject> createOrder(Map<String, String> params, String token);
    Observable<JsonObject> goPay(String orderSn, String targetType, String gateway, String token);
    Observable<JsonObject> payOrder(Map<String, String> params, String token);
}
