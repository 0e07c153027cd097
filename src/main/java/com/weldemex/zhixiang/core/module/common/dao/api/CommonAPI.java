/*
 * Declares Retrofit endpoints. A GET and a form-encoded POST go to any full URL and return the raw
 * ResponseBody. Two multipart uploads go to relative paths: one body is parsed into a string map,
 * the other into a Gson JsonObject.
 */
package com.weldemex.zhixiang.core.module.common.dao.api;

import com.google.gson.JsonObject;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;
import java.util.HashMap;
import java.util.Map;

public interface CommonAPI {

    @GET
    Observable<ResponseBody> requestUrl(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestUrl(@Url String url, @FieldMap Map<String, String> fieldMaps);

    @POST("User/uploadImage")
    Observable<HashMap<String, String>> uploadImage(@Body MultipartBody body);

    @POST("files")
    Observable<JsonObject> uploadImage_v3(@Body MultipartBody body);
}
