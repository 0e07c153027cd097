/*
 * Builds favorite create and delete requests and hands them to a FavoriteAPIImpl created in the
 * constructor. Creation passes the target type, id and token straight through. Deletion first
 * packs the type and id into a JSON request body, because the delete call takes a body instead of
 * separate arguments.
 */
package com.weldemex.zhixiang.core.module.study.favorite.dao;

import com.weldemex.zhixiang.core.module.study.favorite.dao.api.FavoriteAPIImpl;
import com.weldemex.zhixiang.core.module.study.favorite.dao.api.IFavoriteAPI;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class FavoriteDaoImpl implements IFavoriteDao {

    private IFavoriteAPI mFavoriteAPI;

    public FavoriteDaoImpl() {
        mFavoriteAPI = new FavoriteAPIImpl();
    }

    @Override
    public Observable<JsonObject> createFavorite(String targetType, int targetId, String token) {
        return mFavoriteAPI.
                createFavorite(targetType, targetId, token);
    }

    @Override
    public Observable<Boolean> deleteFavorite(String targetType, int targetId, String token) {
        // Both values go in as strings, so targetId 42 is serialized by Gson as "42" rather than
        // as a number.
        Map<String, String> map = new HashMap<>(2);
        map.put("targetType", targetType);
        map.put("targetId", String.valueOf(targetId));
        return mFavoriteAPI.
                deleteFavorite(getRequestBody(map), token);
    }

    private RequestBody getRequestBody(Object object) {
        String json = new Gson().toJson(object);
        return RequestBody.create(MediaType.parse("application/json"), json);
    }
}
