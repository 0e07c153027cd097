/*
 * Passes each VIP and redeem-code request straight to an IPluginAPI and returns its Observable
 * unchanged, giving the plugin service a data-access layer over the HTTP calls.
 */
package com.weldemex.zhixiang.core.module.plugin.dao;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.plugin.ProductResult;
import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.module.plugin.dao.api.IPluginAPI;
import com.weldemex.zhixiang.core.module.plugin.dao.api.PluginAPIImpl;

import java.util.List;

import rx.Observable;

public class PluginDaoImpl implements IPluginDao {

    /**
     * Set once in the constructor to a PluginAPIImpl. It is not final, though nothing here
     * reassigns it.
     */
    private IPluginAPI mPluginAPI;

    public PluginDaoImpl() {
        mPluginAPI = new PluginAPIImpl();
    }

    @Override
    public Observable<List<VipLevel>> getVIPLevels(String token) {
        return mPluginAPI.getVIPLevels(token);
    }

    @Override
    public Observable<VipLevel> getVipLevel(int id, String token) {
        return mPluginAPI.getVipLevel(id, token);
    }

    @Override
    public Observable<SimpleVip> getSimpleVipByUserId(int userId, String token) {
        return mPluginAPI.getSimpleVipByUserId(userId, token);
    }

    /**
     * No token is taken here, so this lookup reaches the API layer without one.
     */
    @Override
    public Observable<ErrorResult> checkECardCode(String code) {
        return mPluginAPI.checkECardCode(code);
    }

    @Override
    public Observable<ProductResult> applyRedeemCode(String cardNo, String token) {
        return mPluginAPI.applyRedeemCode(cardNo, token);
    }
}
