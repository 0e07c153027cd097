/*
 * Declares the plugin operations offered to callers. These are VIP levels, in two list forms, one
 * level by id, a user's VIP summary, an e-card check, and redeeming a code, which yields a list of
 * ProductResult.Product rather than a ProductResult.
 */
package com.weldemex.zhixiang.core.module.plugin.service;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.plugin.ProductResult;
import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import rx.Observable;
import java.util.List;

public interface IPluginService {
    Observable<List<VipLevel>> getVIPLevels(String token);
    Observable<List<VipLevel>> getVIPLevelsWithAllItem(String token);
    Observable<VipLevel> getVipLevel(int levelId, String token);
    /**
     * This getVipLevel overload takes no token.
     */
    Observable<VipLevel> getVipLevel(int id);
    Observable<SimpleVip> getSimpleVipByUserId(int userId, String token);
    Observable<ErrorResult> checkECardCode(String code);
    Observable<List<ProductResult.Product>> applyRedeemCode(String code, String token);
}
