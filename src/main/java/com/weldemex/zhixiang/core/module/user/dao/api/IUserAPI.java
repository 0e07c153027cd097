package com.weldemex.zhixiang.core.module.user.dao.api;

import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;

import rx.Observable;

public interface IUserAPI {

    Observable<UserResult> refreshToken(String token);

    Observable<User> getLoginUser(String token);

    Observable<UserResult> getSchoolAndUserInfo(SystemInfo systemInfo, String token);
}
