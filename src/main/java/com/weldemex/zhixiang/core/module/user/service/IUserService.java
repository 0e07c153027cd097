package com.weldemex.zhixiang.core.module.user.service;

import android.content.Context;

import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;

import com.google.gson.JsonObject;

import rx.Observable;

public interface IUserService {

    Observable<UserResult> refreshToken(String token);

    Observable<User> getLoginUser(String token);

    Observable<UserResult> getSchoolAndUserInfo(SystemInfo systemInfo);

    void saveToken(Context context, UserResult userResult);

    String getToken(Context context);

    String getTokenExpire();

    void removeToken(Context context);

    User getUserInfo();

    void saveUserInfo(User user);

    Observable<UserResult> login(String username, String password);

    Observable<UserResult> loginBySms(String mobile, String smsCode, String smsToken);

    Observable<UserResult> loginWithToken(String token);

    Observable<JsonObject> requestSms(String type, String mobile, String dragCaptchaToken, String token);

    /**
     * One page of the user's daily signs, newest first.
     */
    Observable<com.weldemex.zhixiang.core.bean.app.http.DataPageResult<com.weldemex.zhixiang.core.bean.CalendarSign>> getDailySignList(int offset, int limit);

    /**
     * Signs today: the day's calendar card, or an empty sign (no image) when today is signed already.
     */
    Observable<com.weldemex.zhixiang.core.bean.CalendarSign> dailySign();
}
