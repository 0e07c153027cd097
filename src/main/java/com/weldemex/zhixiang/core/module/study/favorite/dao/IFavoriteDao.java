/*
 * A data-access contract for adding and removing a favourite, keyed by target type and id, with a
 * token passed on each call.
 */
package com.weldemex.zhixiang.core.module.study.favorite.dao;

import com.google.gson.JsonObject;
import rx.Observable;

public interface IFavoriteDao {
    Observable<JsonObject> createFavorite(String targetType, int targetId, String token);
    Observable<Boolean> deleteFavorite(String targetType, int targetId, String token);
}
