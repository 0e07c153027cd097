package com.weldemex.zhixiang.core.module.user.dao.api;

import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.school.dao.api.SchoolAPIImpl;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import com.google.gson.JsonObject;

import rx.Observable;

public class UserAPIImpl implements IUserAPI {

    @Override
    public Observable<UserResult> refreshToken(String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(UserAPI.class)
                .refreshToken()
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<User> getLoginUser(String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(UserAPI.class)
                .getLoginUser()
                .compose(RxUtils.switch2Main());
    }

    /**
     * On the mobile API the token goes in a header named "token".
     */
    @Override
    public Observable<UserResult> getSchoolAndUserInfo(SystemInfo systemInfo, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader("token", token)
                .createApi(UserAPI.class)
                .getSchoolAndUserInfo(SchoolAPIImpl.mobileApiUrl(systemInfo, "School/loginSchoolWithSite"))
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<UserResult> login(String username, String password) {
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .login(username, password)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<UserResult> loginBySms(String mobile, String smsCode, String smsToken) {
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .loginBySms(mobile, smsCode, smsToken)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<UserResult> loginWithToken(String token) {
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .loginWithToken(token)
                .compose(RxUtils.switch2Main());
    }

    /**
     * The token, when given, identifies the user a bind code is for.
     */
    @Override
    public Observable<JsonObject> requestSms(String type, String mobile, String dragCaptchaToken, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(UserAPI.class)
                .requestSms(type, mobile, dragCaptchaToken)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<User> getUserInfo(int userId) {
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .getUserInfo(userId)
                .compose(RxUtils.switch2Main());
    }
}
