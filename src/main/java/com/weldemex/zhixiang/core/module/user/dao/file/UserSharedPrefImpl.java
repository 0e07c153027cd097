/*
 * Passes token, token expiry and cached user info storage straight to ApiTokenUtils; methods
 * taking a Context hand it on, while getTokenExpire, getUserInfo and saveUserInfo rely on the
 * application instance that ApiTokenUtils uses itself.
 */
package com.weldemex.zhixiang.core.module.user.dao.file;

import android.content.Context;

import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;

public class UserSharedPrefImpl implements IUserSharedPref {

    @Override
    public void saveToken(Context context, UserResult userResult) {
        ApiTokenUtils.saveToken(context, userResult);
    }

    @Override
    public String getToken(Context context) {
        return ApiTokenUtils.getToken(context);
    }

    @Override
    public String getTokenExpire() {
        return ApiTokenUtils.getTokenExpire();
    }

    @Override
    public void removeToken(Context context) {
        ApiTokenUtils.removeToken(context);
    }

    @Override
    public User getUserInfo() {
        return ApiTokenUtils.getUserInfo();
    }

    @Override
    public void saveUserInfo(User user) {
        ApiTokenUtils.saveUserInfo(user);
    }
}
