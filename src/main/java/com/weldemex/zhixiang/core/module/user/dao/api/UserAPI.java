package com.weldemex.zhixiang.core.module.user.dao.api;

import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;
import rx.Observable;

public interface UserAPI {

    /**
     * Trades the token in the header for a new one with a fresh expiry.
     */
    @FormUrlEncoded
    @POST("tokens")
    Observable<UserResult> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("tokens")
    Observable<UserResult> loginBySms(@Field("mobile") String mobile, @Field("smsCode") String smsCode,
                                      @Field("smsToken") String smsToken);

    /**
     * The user and expiry of a token that is still valid.
     */
    @GET("tokens/{token}")
    Observable<UserResult> loginWithToken(@Path("token") String token);

    /**
     * Sends an SMS code of the type (sms_login, sms_bind); the answer holds its smsToken.
     */
    @FormUrlEncoded
    @POST("sms_center")
    Observable<JsonObject> requestSms(@Field("type") String type, @Field("mobile") String mobile,
                                      @Field("dragCaptchaToken") String dragCaptchaToken);

    @POST("tokens/refresh")
    Observable<UserResult> refreshToken();

    @GET("me")
    Observable<User> getLoginUser();

    /**
     * The school's site and, when the header token is valid, its user: a full URL on the school's
     * mobile API.
     */
    @GET
    Observable<UserResult> getSchoolAndUserInfo(@Url String url);

    @GET("me/daily_signs")
    Observable<com.weldemex.zhixiang.core.bean.app.http.DataPageResult<com.weldemex.zhixiang.core.bean.CalendarSign>> getDailySignList(
            @retrofit2.http.Query("offset") int offset, @retrofit2.http.Query("limit") int limit);

    @POST("me/daily_signs")
    Observable<com.weldemex.zhixiang.core.bean.CalendarSign> dailySign();
}
