/*
 * Declares saved sign-in state: the token taken from a UserResult, its expiry and a cached User.
 * The token calls take a Context and the user-info calls don't.
 */
package com.weldemex.zhixiang.core.module.user.dao.file;

import android.content.Context;

import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;

public interface IUserSharedPref {

    void saveToken(Context context, UserResult userResult);

    String getToken(Context context);

    String getTokenExpire();

    void removeToken(Context context);

    User getUserInfo();

    void saveUserInfo(User user);
}
