/*
 * Sends favorite create and delete calls through the shared HttpUtils instance. Each call passes
 * the token to addTokenHeader, builds a FavoriteAPI client, invokes the endpoint and composes
 * RxUtils.switch2Main onto the returned Observable.
 */
package com.weldemex.zhixiang.core.module.study.favorite.dao.api;

import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import rx.Observable;

public class FavoriteAPIImpl implements IFavoriteAPI {
    @Override
    public Observable<JsonObject> createFavorite(String targetType, int targetId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(FavoriteAPI.class)
                .createFavorite(targetType, targetId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Boolean> deleteFavorite(RequestBody body, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(FavoriteAPI.class)
                .deleteFavorite(body)
                .compose(RxUtils.switch2Main());
    }
}
