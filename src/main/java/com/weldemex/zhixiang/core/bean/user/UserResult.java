/*
 * Login result: the session token and its expiry, the user, the site info and an
 * ErrorResult.Error.
 */
package com.weldemex.zhixiang.core.bean.user;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.school.SiteInfo;

public class UserResult {
    public String token;
    /** Seconds since the epoch. */
    public long tokenExpire;
    public User user;
    public SiteInfo site;
    public ErrorResult.Error error;
}
