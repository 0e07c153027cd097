/*
 * Forwards each order request unchanged to an IOrderAPI, giving the order service a data-access
 * layer over the HTTP calls. Every method passes its arguments, including the token, straight
 * through and returns the API's Observable as is. Nothing is cached, retried or mapped here, so
 * results and errors reach the subscriber exactly as the API layer emits them.
 */
package com.weldemex.zhixiang.core.module.order.dao;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.bean.order.OrderListItem;
import com.weldemex.zhixiang.core.module.order.dao.api.IOrderAPI;
import com.weldemex.zhixiang.core.module.order.dao.api.OrderAPIImpl;
import com.google.gson.JsonObject;

import java.util.Map;

import rx.Observable;

public class OrderDaoImpl implements IOrderDao {

    /**
     * Created once in the constructor and never replaced, so all calls through one DAO share a
     * single OrderAPIImpl.
     */
    private final IOrderAPI mOrderAPI;

    public OrderDaoImpl() {
        mOrderAPI = new OrderAPIImpl();
    }

    @Override
    public Observable<OrderInfo> postOrderInfo(String targetType, int targetId, String token) {
        return mOrderAPI.postOrderInfo(targetType, targetId, token);
    }

    @Override
    public Observable<OrderInfo> postOrderInfo(Map<String, String> params, String token) {
        return mOrderAPI.postOrderInfo(params, token);
    }

    /**
     * start and limit are passed on untouched; paging rules are left to the API and the server.
     */
    @Override
    public Observable<DataPageResult<OrderListItem>> getOrders(int start, int limit, String token) {
        return mOrderAPI.getOrders(start, limit, token);
    }

    @Override
    public Observable<JsonObject> createOrder(Map<String, String> params, String token) {
        return mOrderAPI.createOrder(params, token);
    }

    @Override
    public Observable<JsonObject> goPay(String orderSn, String targetType, String gateway, String token) {
        return mOrderAPI.goPay(orderSn, targetType, gateway, token);
    }

    @Override
    public Observable<JsonObject> payOrder(Map<String, String> params, String token) {
        return mOrderAPI.payOrder(params, token);
    }
}
