/*
 * A service contract for adding and removing favourites, taking the same target type, id and token
 * in both calls.
 */
package com.weldemex.zhixiang.core.module.study.favorite.service;

import com.google.gson.JsonObject;
import rx.Observable;

public interface IFavoriteService {
    Observable<JsonObject> createFavorite(String targetType, int targetId, String token);
    Observable<Boolean> deleteFavorite(String targetType, int targetId, String token);
}
