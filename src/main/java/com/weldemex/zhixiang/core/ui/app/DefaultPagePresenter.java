/*
 * Drives the main page through DefaultPageContract.View. Each network check subscribes with a
 * BaseSubscriber registered in mSubscriptions and reacts only in onNext, or in onError for the
 * update check, calling a view method when the answer calls for one. The policy, guide and
 * discovery flags are read synchronously. The update check and the fraud notice are linked:
 * updateApp falls back to getSchoolFraudInfo for a signed-in user when no newer version exists or
 * the check fails.
 */
package com.weldemex.zhixiang.core.ui.app;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.JsonObject;
import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.bean.CalendarSign;
import com.weldemex.zhixiang.core.bean.app.AppUpdateInfo;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.school.SchoolFraudInfo;
import com.weldemex.zhixiang.core.bean.school.SchoolInfo;
import com.weldemex.zhixiang.core.bean.user.FillUserInfo;
import com.weldemex.zhixiang.core.module.app.service.AppServiceImpl;
import com.weldemex.zhixiang.core.module.app.service.IAppService;
import com.weldemex.zhixiang.core.module.message.im.service.IIMService;
import com.weldemex.zhixiang.core.module.message.im.service.IMServiceImpl;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.dialog.UpgradeDialog;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.ui.widget.dialog.BottomPrivacyDialog;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

/**
 * The main page's work: the policy consent and guide flags, the school's settings, the required
 * profile check, the app update check (a newer major version is a forced update), the anti-fraud
 * notice, today's calendar sign and the IM client's setting, sync and reconnect.
 */
public class DefaultPagePresenter extends BaseRecyclePresenter<DefaultPageContract.View> implements DefaultPageContract.Presenter {

    /**
     * The presenter makes its own instance of each service.
     */
    private final IAppService mAppService = new AppServiceImpl();
    private final ISchoolService mSchoolService = new SchoolServiceImpl();
    private final IUserService mUserService = new UserServiceImpl();
    private final IIMService mIMService = new IMServiceImpl();

    public DefaultPagePresenter(DefaultPageContract.View view) {
        super(view);
    }

    /**
     * A required profile field without a value sends the user to fill it in.
     */
    @Override
    public void checkFillUserInfo() {
        mUserService.getFillUserInfo().subscribe(new BaseSubscriber<FillUserInfo>(mSubscriptions, false) {
            @Override
            public void onNext(FillUserInfo fillUserInfo) {
                // A null field list means there is nothing to check, and an empty list also ends
                // with no launch.
                if (fillUserInfo.getUserFields() == null) {
                    return;
                }
                for (FillUserInfo.UserField field : fillUserInfo.getUserFields()) {
                    // TextUtils.isEmpty counts both null and "" as missing. The loop returns on
                    // the first such field, so the fill screen is launched at most once per
                    // answer.
                    if (TextUtils.isEmpty(field.getValue())) {
                        getView().launchFillUserInfo();
                        return;
                    }
                }
            }
        });
    }

    /**
     * Offers a version newer than the app's; with none, a signed-in user gets the fraud notice
     * here instead of from the upgrade dialog's dismissal.
     */
    @Override
    public void updateApp() {
        // The versions URL is the app host plus /api/app/versions, and the platform, OS release
        // and device model are sent with it.
        mAppService.checkUpdate(WeldemexApp.app.host + "/api/app/versions", WeldemexApp.app.host, "android",
                Build.VERSION.RELEASE, Build.MODEL).subscribe(new BaseSubscriber<AppUpdateInfo>(mSubscriptions, false) {
            @Override
            public void onNext(AppUpdateInfo info) {
                String current = AppUtils.getAppVersionName();
                // For example, a server version 2.1.0 over an installed 1.9.3 gives a positive
                // compareVersion with majors 2 and 1, so the dialog is forced. A server version
                // 1.10.0 over 1.9.3 is optional.
                if (compareVersion(info.getVersion(), current) > 0) {
                    boolean force = major(info.getVersion()) > major(current);
                    getView().showUpgradeDialog(force ? UpgradeDialog.TYPE_FORCE : UpgradeDialog.TYPE_OPTIONAL, info);
                } else if (UserHelper.isLogin()) {
                    getSchoolFraudInfo();
                }
            }

            @Override
            public void onError(ErrorResult.Error error) {
                // A failed check still leads to the fraud notice for a signed-in user, so the
                // notice does not depend on the update server answering.
                if (UserHelper.isLogin()) {
                    getSchoolFraudInfo();
                }
            }
        });
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10.0" is newer than "1.9.2"); a missing
     * or empty version counts as 0.
     */
    static int compareVersion(String a, String b) {
        // Each side is split on dots, and the loop runs to the longer length. part() returns 0
        // past the end, so "1.2" equals "1.2.0". The first nonzero difference is returned, so only
        // its sign is meaningful.
        String[] left = TextUtils.isEmpty(a) ? new String[0] : a.split("\\.");
        String[] right = TextUtils.isEmpty(b) ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int diff = part(left, i) - part(right, i);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    /**
     * The first dotted part as a number, for example 3 for "3.0.1" and 0 for null.
     */
    private static int major(String version) {
        return part(TextUtils.isEmpty(version) ? new String[0] : version.split("\\."), 0);
    }

    private static int part(String[] parts, int index) {
        // Keeps the leading digits and drops everything from the first non-digit on, so "2-beta"
        // gives 2 and "rc1" gives 0. A digit run beyond int range makes Integer.parseInt throw
        // NumberFormatException.
        String digits = index < parts.length ? parts[index].replaceFirst("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    @Override
    public void getSchoolFraudInfo() {
        mSchoolService.getSchoolFraudInfo().subscribe(new BaseSubscriber<SchoolFraudInfo>(mSubscriptions, false) {
            @Override
            public void onNext(SchoolFraudInfo info) {
                // An empty or null title means there is no notice to show.
                if (!TextUtils.isEmpty(info.getTitle())) {
                    getView().showFraudDialog(info);
                }
            }
        });
    }

    @Override
    public void reconnectIMServer() {
        mIMService.reconnect();
    }

    @Override
    public void syncIM(String token) {
        // With no onNext override, the result is ignored here, and the subscription is tracked in
        // mSubscriptions.
        mIMService.sync(token).subscribe(new BaseSubscriber<JsonObject>(mSubscriptions, false));
    }

    @Override
    public void getIMSetting(String token) {
        // As in syncIM, the returned Boolean is not read here.
        mIMService.getIMSetting(token).subscribe(new BaseSubscriber<Boolean>(mSubscriptions, false));
    }

    @Override
    public SchoolInfo getCurrentSchoolInfo() {
        return mSchoolService.getCurrentSchool();
    }

    @Override
    public boolean isAgreeShowPolicy() {
        // Reads the "config" preferences, which give false until the key has been stored, so a
        // fresh install reports no consent.
        return SharedPrefsUtils.getInstance("config").getBoolean(BottomPrivacyDialog.AGREE_SHOW_POLICY, false);
    }

    @Override
    public boolean isShowGuideNews() {
        return mAppService.isShowGuideNews();
    }

    @Override
    public boolean isShowDiscovery() {
        return mSchoolService.isShowDiscovery();
    }

    @Override
    public void setShowGuideNews() {
        mAppService.setShowGuideNews();
    }

    /**
     * Signs today for a signed-in user; the day's card is shown only on the day's first sign.
     */
    @Override
    public void getDailyCalendarSign() {
        // A signed-out user gets no request at all.
        if (!UserHelper.isLogin()) {
            return;
        }
        mUserService.dailySign().subscribe(new BaseSubscriber<CalendarSign>(mSubscriptions, false) {
            @Override
            public void onNext(CalendarSign calendarSign) {
                // A null image counts as empty too, so the card is not shown in either case.
                if (!TextUtils.isEmpty(calendarSign.getImage())) {
                    getView().showDailyCalendarSign(calendarSign);
                }
            }
        });
    }
}
