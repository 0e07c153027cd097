package com.weldemex.zhixiang.core.module.user.dao.api;

import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface UserAPI {

    /**
     * Trades the token in the header for a new one with a fresh expiry.
     */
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
}
