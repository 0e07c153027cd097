package com.weldemex.zhixiang.core.ui.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.Const;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.study.tasks.live.helper.LiveTaskTimeOnPageHelper;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The application. Holds the current school (host is its base URL, domain its host name) and the
 * user's token, both restored from preferences at start.
 */
public class WeldemexApp extends Application {

    /**
     * The current school's preferences; "host" holds its base URL.
     */
    public static final String SCHOOL_PREFS = "school";
    public static final String SCHOOL_HOST = "host";

    public static WeldemexApp app;
    /**
     * A page the main page opens once on its next resume (for example "redeem_code"), then clears.
     */
    public static String mTarget;

    public String token;
    public String domain;
    public String host;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        try {
            MMKV.initialize(this);
        } catch (LinkageError e) {
            Log.w("WeldemexApp", "MMKV unavailable: " + e);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createDownloadChannel();
        }
        token = ApiTokenUtils.getToken(this);
        setHost(SharedPrefsUtils.getInstance(SCHOOL_PREFS).getString(SCHOOL_HOST, ""));
        EventBus.getDefault().register(this);
        registerActivityLifecycleCallbacks(new LiveTaskTimeOnPageHelper());
    }

    /**
     * The channel that download progress notifications (NotificationDownloadUtils) go to.
     */
    private void createDownloadChannel() {
        NotificationChannel channel = new NotificationChannel(Const.CHANNEL_DOWNLOAD_ID,
                Const.CHANNEL_DOWNLOAD_NAME, NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(true);
        channel.enableVibration(true);
        channel.enableLights(true);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }

    /**
     * Makes the school at this base URL the current one and keeps it for the next start.
     */
    public void setCurrentSchool(String schoolHost) {
        setHost(schoolHost);
        SharedPrefsUtils.getInstance(SCHOOL_PREFS).edit().putString(SCHOOL_HOST, host).apply();
    }

    /**
     * Points the requests at the school at this base URL, for this run only.
     */
    public void setHost(String schoolHost) {
        host = schoolHost == null ? "" : schoolHost;
        String hostName = Uri.parse(host).getHost();
        domain = hostName == null ? "" : hostName;
    }

    public void saveToken(UserResult userResult) {
        ApiTokenUtils.saveToken(this, userResult);
        token = userResult.token;
    }

    /**
     * Forgets the token and the user; the school stays.
     */
    public void removeToken() {
        ApiTokenUtils.removeToken(this);
        token = "";
    }

    /**
     * A 401 answer (ErrorHelper posts event 401): the school ended the session, so the user is
     * logged out here and asked to log in again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageEvent<?> event) {
        if (event.getType() == 401 && app == this && !TextUtils.isEmpty(token)) {
            UserHelper.executeLogoutAction(null);
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
