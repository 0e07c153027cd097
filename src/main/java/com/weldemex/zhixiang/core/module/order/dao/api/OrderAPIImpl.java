/*
 * Turns each order operation into an HTTP call made through the shared HttpUtils instance. Every
 * method runs the same chain: attach the caller's token as a header, build an OrderAPI proxy, call
 * the matching endpoint, and pass the resulting Observable through the RxUtils.switch2Main()
 * transformer before returning it. No method adds parameters or inspects responses, so request
 * shapes and result types come from OrderAPI's declarations alone.
 */
package com.weldemex.zhixiang.core.module.order.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.bean.order.OrderListItem;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import com.google.gson.JsonObject;

import java.util.Map;

import rx.Observable;

public class OrderAPIImpl implements IOrderAPI {

    /**
     * Two overloads share this endpoint name: this one sends the target as a type string and a
     * numeric id, while the other sends whatever key/value map the caller built.
     */
    @Override
    public Observable<OrderInfo> postOrderInfo(String targetType, int targetId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(OrderAPI.class)
                .postOrderInfo(targetType, targetId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<OrderInfo> postOrderInfo(Map<String, String> params, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(OrderAPI.class)
                .postOrderInfo(params)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<OrderListItem>> getOrders(int start, int limit, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(OrderAPI.class)
                .getOrders(start, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> createOrder(Map<String, String> params, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(OrderAPI.class)
                .createOrder(params)
                .compose(RxUtils.switch2Main());
    }

    /**
     * orderSn, targetType and gateway are forwarded as given, with no checks for null or empty
     * values.
     */
    @Override
    public Observable<JsonObject> goPay(String orderSn, String targetType, String gateway, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(OrderAPI.class)
                .goPay(orderSn, targetType, gateway)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> payOrder(Map<String, String> params, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(OrderAPI.class)
                .payOrder(params)
                .compose(RxUtils.switch2Main());
    }


}
