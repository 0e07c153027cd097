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

    Observable<User> getUserInfo(int userId);
}
