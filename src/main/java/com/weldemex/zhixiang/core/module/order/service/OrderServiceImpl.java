/*
 * Builds order and payment requests for courses, classrooms and VIP purchases and hands them to an
 * IOrderDao. Most methods only fix a target type or assemble a parameter map. The map-based order
 * paths add fixed platform fields when CompatibleUtils.isSupportVersion(21) reports true, and the
 * pay methods set gateway and type before calling payOrder. Each result is the DAO's Observable,
 * returned without further processing.
 */
package com.weldemex.zhixiang.core.module.order.service;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.bean.order.OrderListItem;
import com.weldemex.zhixiang.core.module.order.dao.IOrderDao;
import com.weldemex.zhixiang.core.module.order.dao.OrderDaoImpl;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class OrderServiceImpl implements IOrderService {

    private final IOrderDao mOrderDao;

    public OrderServiceImpl() {
        mOrderDao = new OrderDaoImpl();
    }

    @Override
    public Observable<OrderInfo> postCourseOrderInfo(int courseId, String token) {
        return mOrderDao.postOrderInfo("course", courseId, token);
    }

    @Override
    public Observable<OrderInfo> postClassroomOrderInfo(int classroomId, String token) {
        return mOrderDao.postOrderInfo("classroom", classroomId, token);
    }

    /**
     * The numeric id is turned into a string, so 42 becomes "42". Platform fields are added only
     * when targetType equals "vip" and the version check passes. Any other type, such as "course",
     * is sent with just targetId and targetType.
     */
    @Override
    public Observable<OrderInfo> postOrderInfo(int targetId, String targetType, String token) {
        Map<String, String> param = new HashMap();
        param.put("targetId", targetId + "");
        param.put("targetType", targetType);
        if (StringUtils.equals(targetType, "vip") && CompatibleUtils.isSupportVersion(21)) {
            param.put("platform", "app");
            param.put("platform_version", "4.9.12");
        }
        return mOrderDao.postOrderInfo(param, token);
    }

    /**
     * 购买会员
     */
    @Override
    public Observable<OrderInfo> postVipOrderInfo(Map<String, String> param, String token) {
        // The platform fields are written into the caller's own map, so it must be mutable and it
        // still holds them after the call. Unlike postOrderInfo, no "vip" check is made here.
        if (CompatibleUtils.isSupportVersion(21)) {
            param.put("platform", "app");
            param.put("platform_version", "4.9.12");
        }
        return mOrderDao.postOrderInfo(param, token);
    }

    @Override
    public Observable<DataPageResult<OrderListItem>> getOrders(int start, int limit, String token) {
        return mOrderDao.getOrders(start, limit, token);
    }

    @Override
    public Observable<JsonObject> createOrder(Map<String, String> param, String token) {
        //版本支持时再传platform和platform_version
        if (CompatibleUtils.isSupportVersion(21)) {
            // As in postVipOrderInfo, the caller's map is changed in place, and any platform
            // values it already held are overwritten.
            param.put("platform", "app");
            param.put("platform_version", "4.9.12");
        }
        return mOrderDao.createOrder(param, token);
    }

    @Override
    public Observable<JsonObject> goPay(String orderSn, String targetType, String gateway, String token) {
        return mOrderDao.goPay(orderSn, targetType, gateway, token);
    }

    @Override
    public Observable<JsonObject> payOrderByCoin(String orderSn, String coinAmount, String payPassword, String token) {
        // Coin payment always uses the fixed gateway "Coin" and type "purchase"; the coin amount
        // and pay password go into the map as given.
        Map<String, String> param = new HashMap<>();
        param.put("gateway", "Coin");
        param.put("type", "purchase");
        param.put("orderSn", orderSn);
        param.put("coinAmount", coinAmount);
        param.put("payPassword", payPassword);
        return mOrderDao.payOrder(param, token);
    }

    @Override
    public Observable<JsonObject> payOrderByRMB(String gateway, String orderSn, String token) {
        Map<String, String> param = new HashMap<>();
        param.put("gateway", gateway);
        param.put("type", "purchase");
        param.put("orderSn", orderSn);
        param.put("appPay", "Y");
        return mOrderDao.payOrder(param, token);
    }

}
