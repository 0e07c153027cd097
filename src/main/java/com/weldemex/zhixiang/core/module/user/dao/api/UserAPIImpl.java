package com.weldemex.zhixiang.core.module.user.dao.api;

import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.school.dao.api.SchoolAPIImpl;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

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
}
