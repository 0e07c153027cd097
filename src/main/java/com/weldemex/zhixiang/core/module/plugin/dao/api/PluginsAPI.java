/*
 * Declares the Retrofit endpoints of the VIP and coupon plugins: three GETs under plugins/vip, a
 * code check under plugins/coupon, and a form POST that redeems a code. No method takes a token.
 */
package com.weldemex.zhixiang.core.module.plugin.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.plugin.ProductResult;
import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;
import java.util.List;

public interface PluginsAPI {

    @GET("plugins/vip/vip_levels")
    Observable<List<VipLevel>> getVIPLevels();

    /**
     * vipId 3 requests plugins/vip/vip_levels/3.
     */
    @GET("plugins/vip/vip_levels/{vipId}")
    Observable<VipLevel> getVipLevel(@Path("vipId") int vipId);

    @GET("plugins/vip/vips/{userId}")
    Observable<SimpleVip> getSimpleVipByUserId(@Path("userId") int userId);

    /**
     * The code is placed in the path, which Retrofit URL-encodes by default.
     */
    @GET("plugins/coupon/card_codes/{code}")
    Observable<ErrorResult> checkECardCode(@Path("code") String code);

    @FormUrlEncoded
    @POST("plugins/coupon/redeem_codes")
    Observable<ProductResult> applyRedeemCode(@Field("code") String code);
}
