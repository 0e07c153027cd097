/*
 * An API contract for favourites, where removing a favourite takes a ready-built request body
 * instead of the type and id.
 */
package com.weldemex.zhixiang.core.module.study.favorite.dao.api;

import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import rx.Observable;

public interface IFavoriteAPI {
    Observable<JsonObject> createFavorite(String targetType, int targetId, String token);
    Observable<Boolean> deleteFavorite(RequestBody body, String token);
}
