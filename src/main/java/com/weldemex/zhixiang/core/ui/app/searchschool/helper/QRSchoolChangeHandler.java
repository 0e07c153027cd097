/*
 * Runs two chained requests on an ISchoolService. The host part of the code's URL goes to
 * getSystemInfo, and a usable answer goes to getSchoolInfo. App-wide state changes and the main
 * page starts only when the site is enabled. A failure at either step ends in a toast. The token
 * is kept in a field from the first call until the second callback.
 */
package com.weldemex.zhixiang.core.ui.app.searchschool.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

/**
 * Switches the app to the school of a scanned school code (its mobile API URL, e.g.
 * ".../mapi_v2/School/loginSchoolWithSite?v=1"): checks the school's site, makes it the current
 * school, and opens the main page on it. A school that is not reachable or whose mobile app is off
 * is refused with a message, and the current school stays. A login code
 * (".../loginWithToken?token=...") then logs its user in with the code's token.
 */
public class QRSchoolChangeHandler {

    private static final String MOBILE_API = "/mapi_v2";

    private final Context mContext;
    private final ISchoolService mSchoolService = new SchoolServiceImpl();
    private String mToken;

    private QRSchoolChangeHandler(Builder builder) {
        mContext = builder.mContext;
    }

    public void setSchoolCodeUrl(String url) {
        // Everything before the first /mapi_v2 is the school host: if it starts at index 20, the
        // host is the first 20 characters. When /mapi_v2 is absent (index -1) or at index 0, the
        // whole URL is used.
        int api = url.indexOf(MOBILE_API);
        String schoolHost = api > 0 ? url.substring(0, api) : url;
        // This is null when the code has no token parameter; only a non-empty token leads to the
        // login step.
        mToken = Uri.parse(url).getQueryParameter("token");
        mSchoolService.getSystemInfo(schoolHost).subscribe(new SimpleSubscriber<SystemInfo>() {
            @Override
            public void onSuccess(SystemInfo systemInfo) {
                // A missing answer or an empty mobile API address stops here, before any school is
                // loaded.
                if (systemInfo == null || StringUtils.isEmpty(systemInfo.mobileApiUrl)) {
                    refuse("网校站点异常");
                } else {
                    loadSchool(schoolHost, systemInfo);
                }
            }

            @Override
            public void onError(ErrorResult.Error error) {
                refuse(error.message);
            }
        });
    }

    private void loadSchool(String schoolHost, SystemInfo systemInfo) {
        mSchoolService.getSchoolInfo(systemInfo, false).subscribe(new SimpleSubscriber<SiteInfo>() {
            @Override
            public void onSuccess(SiteInfo site) {
                if (!site.isEnable()) {
                    refuse("网校手机客户端未开启");
                    return;
                }
                // removeToken runs only when the scanned host differs from WeldemexApp.app.host,
                // so rescanning the current school skips it.
                if (!schoolHost.equals(WeldemexApp.app.host)) {
                    WeldemexApp.app.removeToken();
                }
                // The current school is switched before the main page is launched with the
                // new-task and clear-task flags.
                WeldemexApp.app.setCurrentSchool(schoolHost);
                CoreEngine.create(mContext).runNormalPlugin("DefaultPageActivity", mContext, null,
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (!StringUtils.isEmpty(mToken)) {
                    LoginActivity.launchWithToken(mContext, mToken);
                }
                // An Activity context is finished after the launches; other contexts are left
                // alone.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }

            @Override
            public void onError(ErrorResult.Error error) {
                // An empty error message falls back to a fixed retry prompt.
                refuse(StringUtils.isEmpty(error.message) ? "获取网校信息失败，请重试" : error.message);
            }
        });
    }

    private void refuse(String message) {
        ToastUtils.showShort(message);
    }

    public static class Builder {
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public QRSchoolChangeHandler build() {
            return new QRSchoolChangeHandler(this);
        }
    }
}
