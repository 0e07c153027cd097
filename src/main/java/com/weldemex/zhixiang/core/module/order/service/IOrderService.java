/*
 * Declares the order operations offered to callers. Order info can be posted for a course, a
 * classroom, any target, or a VIP plan from parameters. Callers can also list orders by page,
 * create an order, and pay in three ways: going to a gateway, paying with coins, or paying through
 * payOrderByRMB.
 */
package com.weldemex.zhixiang.core.module.order.service;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.bean.order.OrderListItem;
import rx.Observable;
import java.util.Map;

public interface IOrderService {
    Observable<OrderInfo> postCourseOrderInfo(int courseId, String token);
    Observable<OrderInfo> postClassroomOrderInfo(int classroomId, String token);
    Observable<OrderInfo> postOrderInfo(int targetId, String targetType, String token);
    Observable<OrderInfo> postVipOrderInfo(Map<String, String> param, String token);
    Observable<DataPageResult<OrderListItem>> getOrders(int start, int limit, String token);
    Observable<JsonObject> createOrder(Map<String, String> param, String token);
    Observable<JsonObject> goPay(String orderSn, String targetType, String gateway, String token);
    /**
     * Paying with coins needs the order number, the coin amount as a string and the pay password;
     * payOrderByRMB takes a gateway instead.
     */
    Observable<JsonObject> payOrderByCoin(String orderSn, String coinAmount, String payPassword, String token);
    Observable<JsonObject> payOrderByRMB(String gateway, String orderSn, String token);
}
