/*
 * Declares the Retrofit endpoints for orders. Each path is relative to the base URL of the
 * Retrofit instance that implements this interface, and no method takes a token. The POST calls
 * send form-encoded bodies, and the list call uses query parameters.
 */
package com.weldemex.zhixiang.core.module.order.dao.api;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.order.OrderInfo;
import com.weldemex.zhixiang.core.bean.order.OrderListItem;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import java.util.Map;

public interface OrderAPI {

    /**
     * Both postOrderInfo forms post to order_infos. This one sends exactly targetType and
     * targetId, while the map form sends whatever fields it is given.
     */
    @FormUrlEncoded
    @POST("order_infos")
    Observable<OrderInfo> postOrderInfo(@Field("targetType") String targetType, @Field("targetId") int targetId);

    @FormUrlEncoded
    @POST("order_infos")
    Observable<OrderInfo> postOrderInfo(@FieldMap Map<String, String> params);

    /**
     * offset 20 and limit 10 request me/orders?offset=20&limit=10.
     */
    @GET("me/orders")
    Observable<DataPageResult<OrderListItem>> getOrders(@Query("offset") int offset, @Query("limit") int limit);

    @FormUrlEncoded
    @POST("orders")
    Observable<JsonObject> createOrder(@FieldMap Map<String, String> params);

    /**
     * targetType is sent under the form field name "type".
     */
    @FormUrlEncoded
    @POST("pay_center")
    Observable<JsonObject> goPay(@Field("orderSn") String orderSn,
                                 @Field("type") String targetType,
                                 @Field("gateway") String gateway);

    @FormUrlEncoded
    @POST("trades")
    Observable<JsonObject> payOrder(@FieldMap Map<String, String> params);
}
