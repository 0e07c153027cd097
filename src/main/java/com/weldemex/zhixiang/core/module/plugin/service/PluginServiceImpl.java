/*
 * Exposes VIP-level, VIP-status and redeem-code operations on top of an IPluginDao, with light
 * shaping of some results. The level list can be prefixed with an extra entry when the school
 * service reports VIP as enabled, and redeem results are reduced to their product list. The other
 * methods forward to the DAO unchanged.
 */
package com.weldemex.zhixiang.core.module.plugin.service;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.plugin.ProductResult;
import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.module.plugin.dao.IPluginDao;
import com.weldemex.zhixiang.core.module.plugin.dao.PluginDaoImpl;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class PluginServiceImpl implements IPluginService {

    private final IPluginDao mPluginDao;
    private final ISchoolService mSchoolService;

    public PluginServiceImpl() {
        mPluginDao = new PluginDaoImpl();
        mSchoolService = new SchoolServiceImpl();
    }

    @Override
    public Observable<List<VipLevel>> getVIPLevels(String token) {
        return mPluginDao.getVIPLevels(token);
    }

    /**
     * When VIP is disabled, no request is made and a single null item is emitted. When it is
     * enabled, an entry with id 0 is inserted at index 0 of the returned list, which must
     * therefore be mutable. For example, levels [A, B] become [entry, A, B].
     */
    @Override
    public Observable<List<VipLevel>> getVIPLevelsWithAllItem(String token) {
        if (mSchoolService.isVIPEnabled()) {
            return mPluginDao.getVIPLevels(token).doOnNext(vipLevels -> {
                VipLevel allItem = new VipLevel();
                allItem.setName("会员课程");
                allItem.setId(0);
                vipLevels.add(0, allItem);
            });
        }
        return Observable.just(null);
    }

    @Override
    public Observable<VipLevel> getVipLevel(int levelId, String token) {
        return mPluginDao.getVipLevel(levelId, token);
    }

    /**
     * An empty token makes PluginAPIImpl send this request without a token header.
     */
    @Override
    public Observable<VipLevel> getVipLevel(int id) {
        return mPluginDao.getVipLevel(id, "");
    }

    @Override
    public Observable<SimpleVip> getSimpleVipByUserId(int userId, String token) {
        return mPluginDao.getSimpleVipByUserId(userId, token);
    }

    @Override
    public Observable<ErrorResult> checkECardCode(String code) {
        return mPluginDao.checkECardCode(code);
    }

    @Override
    public Observable<List<ProductResult.Product>> applyRedeemCode(String code, String token) {
        // The product list is emitted only if the result and its list are non-null and non-empty.
        // Otherwise, including the empty-list case, a single null is emitted instead.
        return mPluginDao.applyRedeemCode(code, token).flatMap((Func1<ProductResult, Observable<List<ProductResult.Product>>>) productResult -> {
            if (productResult != null && productResult.getProducts() != null && productResult.getProducts().size() > 0) {
                return Observable.just(productResult.getProducts());
            } else {
                return Observable.just(null);
            }
        });
    }
}
