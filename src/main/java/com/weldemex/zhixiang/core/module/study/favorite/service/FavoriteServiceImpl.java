/*
 * Service layer for favorites that forwards each create and delete call, with its arguments
 * unchanged, to a FavoriteDaoImpl built in the constructor. It returns that DAO's Observable as
 * is, so all request building happens in the DAO.
 */
package com.weldemex.zhixiang.core.module.study.favorite.service;

import com.weldemex.zhixiang.core.module.study.favorite.dao.FavoriteDaoImpl;
import com.weldemex.zhixiang.core.module.study.favorite.dao.IFavoriteDao;
import com.google.gson.JsonObject;

import rx.Observable;

public class FavoriteServiceImpl implements IFavoriteService {

    private IFavoriteDao mFavoriteDao;

    public FavoriteServiceImpl() {
        mFavoriteDao = new FavoriteDaoImpl();
    }

    @Override
    public Observable<JsonObject> createFavorite(String targetType, int targetId, String token) {
        return mFavoriteDao.createFavorite(targetType, targetId, token);
    }

    @Override
    public Observable<Boolean> deleteFavorite(String targetType, int targetId, String token) {
        return mFavoriteDao.deleteFavorite(targetType, targetId, token);
    }
}
