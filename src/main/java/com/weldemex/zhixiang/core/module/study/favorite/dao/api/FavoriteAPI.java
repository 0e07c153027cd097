/*
 * Defines the Retrofit endpoints for favourites. Adding one sends form fields, while removing one
 * sends a DELETE to the same path with the data in the request body.
 */
package com.weldemex.zhixiang.core.module.study.favorite.dao.api;

import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import rx.Observable;

public interface FavoriteAPI {

    @FormUrlEncoded
    @POST("me/favorites")
    Observable<JsonObject> createFavorite(@Field("targetType") String targetType, @Field("targetId") int targetId);

    @HTTP(method = "DELETE", path = "me/favorites", hasBody = true)
    Observable<Boolean> deleteFavorite(@Body RequestBody body);
}
