/*
 * Mirrors IPluginDao call for call at the API layer, covering VIP levels, a user's VIP summary and
 * the coupon code checks, each as an RxJava Observable.
 */
package com.weldemex.zhixiang.core.module.plugin.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.plugin.ProductResult;
import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import rx.Observable;
import java.util.List;

public interface IPluginAPI {
    Observable<List<VipLevel>> getVIPLevels(String token);
    Observable<VipLevel> getVipLevel(int vipId, String token);
    Observable<SimpleVip> getSimpleVipByUserId(int userId, String token);
    /**
     * checkECardCode is the only call here without a token.
     */
    Observable<ErrorResult> checkECardCode(String code);
    Observable<ProductResult> applyRedeemCode(String code, String token);
}
