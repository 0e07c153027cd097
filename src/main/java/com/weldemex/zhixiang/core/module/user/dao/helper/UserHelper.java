/*
 * Static helpers for login state and for the side effects of logging in and out. Login state is
 * judged by the token held on WeldemexApp.app, while the user id comes from the user info cached
 * by ApiTokenUtils. executeLoginAction saves the token, moves the user to the front of the
 * per-domain login history, binds the IM service and posts sticky MessageEvent 3.
 * executeLogoutAction logs out any third-party platform, then stops IM, downloads and
 * notifications, clears the token, logs out of the Youzan SDK and posts sticky MessageEvent 43.
 */
package com.weldemex.zhixiang.core.module.user.dao.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.weldemex.sharelib.ThirdPartyLogin;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.FootPrintRes;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.FactoryManager;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider.IMServiceProvider;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider.NotificationProvider;
import com.weldemex.zhixiang.core.module.study.common.service.StudyCommonServiceImpl;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.study.download.v1.service.M3U8DownService;
import com.weldemex.zhixiang.core.ui.study.download.v2.service.LessonDownloadService;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.youzan.androidsdk.YouzanSDK;

import org.greenrobot.eventbus.EventBus;

public class UserHelper {

    public static boolean isLogin() {
        return !TextUtils.isEmpty(WeldemexApp.app.token);
    }

    /**
     * With no token it opens LoginActivity with 0 and returns false, so callers can stop their
     * action.
     */
    public static boolean isLoginOrTarget(Activity activity) {
        if (TextUtils.isEmpty(WeldemexApp.app.token)) {
            LoginActivity.launch(activity, 0);
            return false;
        }

        return true;
    }

    public static int getUserId() {
        User user = ApiTokenUtils.getUserInfo();
        if (null != user) {
            return user.id;
        }

        // Returns 0 when no user info is cached.
        return 0;
    }

    public static void upStudyHistory(int courseId) {
        // Reports only for positive course ids while logged in; on success a sticky MessageEvent
        // 49 is posted, so subscribers registering later still receive it.
        if (courseId > 0 && UserHelper.isLogin()) {
            new StudyCommonServiceImpl().upStudyHistory(ApiTokenUtils.getToken(), "task", courseId, "learn").subscribe(new BaseSubscriber<FootPrintRes>() {
                @Override
                public void onNext(FootPrintRes footPrintRes) {
                    EventBus.getDefault().postSticky(new MessageEvent<>(49));
                }

                @Override
                public void onError(ErrorResult.Error error) {
                    super.onError(error);
                }
            });
        }
    }

    public static void executeLoginAction(UserResult userResult) {
        User user = userResult.user;
        WeldemexApp.app.saveToken(userResult);
        // History is keyed by the app's current domain value, so each domain keeps its own user
        // list.
        new AppUserHistoryUtils(WeldemexApp.app.domain).save(user);
        new IMServiceProvider(WeldemexApp.app.getApplicationContext()).bindServer(user.id, user.nickname);
        EventBus.getDefault().postSticky(new MessageEvent<>(3));
    }

    public static void executeLogoutAction(User user) {
        if (user == null) {
            // Falls back to the cached user when none is passed; if that is also null only the
            // third-party logout is skipped and the rest still runs.
            user = new UserServiceImpl().getUserInfo();
        }
        if (user != null && !TextUtils.isEmpty(user.thirdParty)) {
            ThirdPartyLogin.Builder()
                    .setPlatformName(user.thirdParty)
                    .build().logout();
        }
        closeAllServer();
        WeldemexApp.app.removeToken();
        YouzanSDK.userLogout(ActivityUtils.getTopActivity());
        EventBus.getDefault().postSticky(new MessageEvent<>(43));
    }

    private static void closeAllServer() {
        new IMServiceProvider(WeldemexApp.app).unBindServer();
        // Either download service may not be running; getService then gives null and its cancel is
        // skipped.
        M3U8DownService m3U8DownService = M3U8DownService.getService();
        LessonDownloadService lessonDownloadService = LessonDownloadService.getService();
        if (m3U8DownService != null) {
            m3U8DownService.cancelAllDownloadTask();
        }
        if (lessonDownloadService != null) {
            lessonDownloadService.cancelAllDownloadTask();
        }
        // Clears notifications through the NotificationProvider that FactoryManager creates.
        FactoryManager.getInstance().create(NotificationProvider.class).cancelAllNotification();
    }
}
