package com.weldemex.zhixiang.core.module.user.service;

import android.content.Context;

import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.IUserDao;
import com.weldemex.zhixiang.core.module.user.dao.UserDaoImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import com.google.gson.JsonObject;

import rx.Observable;

public class UserServiceImpl implements IUserService {

    private final IUserDao mUserDao;

    public UserServiceImpl() {
        mUserDao = new UserDaoImpl();
    }

    @Override
    public Observable<UserResult> refreshToken(String token) {
        return mUserDao.refreshToken(token);
    }

    @Override
    public Observable<User> getLoginUser(String token) {
        return mUserDao.getLoginUser(token);
    }

    /**
     * Sends the saved token. The site in the reply becomes the current school, as in
     * getSchoolInfo; its settings are loaded before the result is passed on.
     */
    @Override
    public Observable<UserResult> getSchoolAndUserInfo(SystemInfo systemInfo) {
        SchoolServiceImpl schoolService = new SchoolServiceImpl();
        return mUserDao.getSchoolAndUserInfo(systemInfo, getToken(WeldemexApp.app))
                .flatMap(userResult -> userResult.site == null || !userResult.site.isEnable()
                        ? Observable.just(userResult)
                        : schoolService.saveSchool(systemInfo, userResult.site).map(site -> userResult));
    }

    @Override
    public void saveToken(Context context, UserResult userResult) {
        mUserDao.saveToken(context, userResult);
    }

    @Override
    public String getToken(Context context) {
        return mUserDao.getToken(context);
    }

    @Override
    public String getTokenExpire() {
        return mUserDao.getTokenExpire();
    }

    @Override
    public void removeToken(Context context) {
        mUserDao.removeToken(context);
    }

    @Override
    public User getUserInfo() {
        return mUserDao.getUserInfo();
    }

    @Override
    public void saveUserInfo(User user) {
        mUserDao.saveUserInfo(user);
    }

    @Override
    public Observable<UserResult> login(String username, String password) {
        return mUserDao.login(username, password);
    }

    @Override
    public Observable<UserResult> loginBySms(String mobile, String smsCode, String smsToken) {
        return mUserDao.loginBySms(mobile, smsCode, smsToken);
    }

    @Override
    public Observable<UserResult> loginWithToken(String token) {
        return mUserDao.loginWithToken(token);
    }

    @Override
    public Observable<JsonObject> requestSms(String type, String mobile, String dragCaptchaToken, String token) {
        return mUserDao.requestSms(type, mobile, dragCaptchaToken, token);
    }

    @Override
    public Observable<com.weldemex.zhixiang.core.bean.app.http.DataPageResult<com.weldemex.zhixiang.core.bean.CalendarSign>> getDailySignList(int offset, int limit) {
        return com.weldemex.zhixiang.core.util.http.HttpUtils.getInstance().addTokenHeader(WeldemexApp.app.token)
                .createApi(com.weldemex.zhixiang.core.module.user.dao.api.UserAPI.class)
                .getDailySignList(offset, limit).compose(com.weldemex.zhixiang.core.util.RxUtils.switch2Main());
    }

    @Override
    public Observable<com.weldemex.zhixiang.core.bean.CalendarSign> dailySign() {
        return com.weldemex.zhixiang.core.util.http.HttpUtils.getInstance().addTokenHeader(WeldemexApp.app.token)
                .createApi(com.weldemex.zhixiang.core.module.user.dao.api.UserAPI.class)
                .dailySign().compose(com.weldemex.zhixiang.core.util.RxUtils.switch2Main());
    }
}
