package com.weldemex.zhixiang.core.module.user.dao;

import android.content.Context;

import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.user.dao.api.IUserAPI;
import com.weldemex.zhixiang.core.module.user.dao.api.UserAPIImpl;
import com.weldemex.zhixiang.core.module.user.dao.file.IUserSharedPref;
import com.weldemex.zhixiang.core.module.user.dao.file.UserSharedPrefImpl;

import com.google.gson.JsonObject;

import rx.Observable;

/**
 * Network calls go to IUserAPI, token and user info to the "token" preferences.
 */
public class UserDaoImpl implements IUserDao {

    private final IUserAPI mUserAPI;
    private final IUserSharedPref mUserSharedPref;

    public UserDaoImpl() {
        mUserAPI = new UserAPIImpl();
        mUserSharedPref = new UserSharedPrefImpl();
    }

    @Override
    public Observable<UserResult> refreshToken(String token) {
        return mUserAPI.refreshToken(token);
    }

    @Override
    public Observable<User> getLoginUser(String token) {
        return mUserAPI.getLoginUser(token);
    }

    @Override
    public Observable<UserResult> getSchoolAndUserInfo(SystemInfo systemInfo, String token) {
        return mUserAPI.getSchoolAndUserInfo(systemInfo, token);
    }

    @Override
    public void saveToken(Context context, UserResult userResult) {
        mUserSharedPref.saveToken(context, userResult);
    }

    @Override
    public String getToken(Context context) {
        return mUserSharedPref.getToken(context);
    }

    @Override
    public String getTokenExpire() {
        return mUserSharedPref.getTokenExpire();
    }

    @Override
    public void removeToken(Context context) {
        mUserSharedPref.removeToken(context);
    }

    @Override
    public User getUserInfo() {
        return mUserSharedPref.getUserInfo();
    }

    @Override
    public void saveUserInfo(User user) {
        mUserSharedPref.saveUserInfo(user);
    }

    @Override
    public Observable<UserResult> login(String username, String password) {
        return mUserAPI.login(username, password);
    }

    @Override
    public Observable<UserResult> loginBySms(String mobile, String smsCode, String smsToken) {
        return mUserAPI.loginBySms(mobile, smsCode, smsToken);
    }

    @Override
    public Observable<UserResult> loginWithToken(String token) {
        return mUserAPI.loginWithToken(token);
    }

    @Override
    public Observable<JsonObject> requestSms(String type, String mobile, String dragCaptchaToken, String token) {
        return mUserAPI.requestSms(type, mobile, dragCaptchaToken, token);
    }

    @Override
    public Observable<User> getUserInfo(int userId) {
        return mUserAPI.getUserInfo(userId);
    }
}
