package com.weldemex.zhixiang.core.module.user.service;

import android.content.Context;

import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;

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
}
