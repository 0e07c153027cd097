/*
 * Makes the VIP-level, VIP-status and redeem-code HTTP calls through HttpUtils and a PluginsAPI
 * proxy. Each method builds the proxy, calls the matching endpoint and passes the Observable
 * through the RxUtils.switch2Main() transformer. The calls that take a token attach it as a header
 * first. checkECardCode never adds one, and getVipLevel skips it when the token is empty.
 */
package com.weldemex.zhixiang.core.module.plugin.dao.api;

import android.text.TextUtils;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.plugin.ProductResult;
import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import java.util.List;

import rx.Observable;

public class PluginAPIImpl implements IPluginAPI {

    @Override
    public Observable<List<VipLevel>> getVIPLevels(String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(PluginsAPI.class)
                .getVIPLevels()
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<VipLevel> getVipLevel(int vipId, String token) {
        // TextUtils.isEmpty is true for both null and "". A caller passing "", such as
        // PluginServiceImpl.getVipLevel(int), therefore gets a request with no token header rather
        // than one with an empty value.
        if (TextUtils.isEmpty(token)) {
            return HttpUtils.getInstance()
                    .createApi(PluginsAPI.class)
                    .getVipLevel(vipId)
                    .compose(RxUtils.switch2Main());
        }

        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(PluginsAPI.class)
                .getVipLevel(vipId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<SimpleVip> getSimpleVipByUserId(int userId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(PluginsAPI.class)
                .getSimpleVipByUserId(userId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * This is the only call here that never adds a token header; the code is sent as given.
     */
    @Override
    public Observable<ErrorResult> checkECardCode(String code) {
        return HttpUtils.getInstance()
                .createApi(PluginsAPI.class)
                .checkECardCode(code)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ProductResult> applyRedeemCode(String code, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(PluginsAPI.class)
                .applyRedeemCode(code)
                .compose(RxUtils.switch2Main());
    }
}
