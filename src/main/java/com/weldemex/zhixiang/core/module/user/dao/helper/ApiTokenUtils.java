/*
 * Reads and writes login state in the private SharedPreferences file named "token". That state is
 * the token string, a separate apiToken value, the token expiry as text, and the user object
 * serialized with Gson and passed through EncryptUtils.encode2. Methods without a Context use
 * WeldemexApp.app. All writes use apply(), so the in-memory preferences change at once while the
 * disk write is queued.
 */
package com.weldemex.zhixiang.core.module.user.dao.helper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.weldemex.zhixiang.commonlib.utils.EncryptUtils;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.google.gson.Gson;

import java.util.Map;

public class ApiTokenUtils {
    /**
     * Overload for callers without a Context; returns an empty string when no token has been
     * saved.
     */
    public static String getToken() {
        return getToken(WeldemexApp.app);
    }

    public static String getToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("token", Context.MODE_PRIVATE);
        return preferences.getString("token", "");
    }

    public static String getApiToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("token", Context.MODE_PRIVATE);
        Map<String, ?> tokens = preferences.getAll();
        // Reading through getAll returns whatever value type is stored via toString; an absent key
        // gives an empty string.
        if (tokens.containsKey("apiToken")) {
            return tokens.get("apiToken").toString();
        }
        return "";
    }

    public static void saveApiToken(Context context, String apiToken) {
        SharedPreferences preferences = context.getSharedPreferences("token", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("apiToken", apiToken);
        editor.apply();
    }

    public static void saveToken(Context context, UserResult userResult) {
        SharedPreferences preferences = context.getSharedPreferences("token", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("token", userResult.token);
        LogUtils.d("ApiTokenUtils", "saveToken: " + userResult.tokenExpire);
        // The expiry is kept as its String.valueOf text; getTokenExpire parses nothing and returns
        // "0" when this key was never written.
        editor.putString("tokenExpire", String.valueOf(userResult.tokenExpire));
        // Token, expiry and user info go into one editor and one apply, so they are written
        // together.
        editor.putString("userInfo", EncryptUtils.encode2(new Gson().toJson(userResult.user)));
        editor.apply();
    }

    public static String getTokenExpire() {
        Application application = WeldemexApp.app;
        SharedPreferences preferences = application.getSharedPreferences("token", Context.MODE_PRIVATE);
        return preferences.getString("tokenExpire", "0");
    }

    public static void saveUserInfo(User userInfo) {
        Application application = WeldemexApp.app;
        SharedPreferences preferences = application.getSharedPreferences("token", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("userInfo", EncryptUtils.encode2(new Gson().toJson(userInfo)));
        editor.apply();
    }

    public static User getUserInfo() {
        Application application = WeldemexApp.app;
        SharedPreferences preferences = application.getSharedPreferences("token", Context.MODE_PRIVATE);
        String userJson = preferences.getString("userInfo", "");
        // The same encode2 call used when saving is applied to the stored text to recover the
        // JSON; an empty result is treated as no cached user and null is returned.
        String user = EncryptUtils.encode2(userJson);
        if (TextUtils.isEmpty(user)) {
            return null;
        }
        return GsonUtils.parseJson(user, User.class);
    }

    public static void removeToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("token", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Token and user info are blanked with empty strings rather than removed; tokenExpire and
        // apiToken are left untouched.
        editor.putString("token", "");
        editor.putString("userInfo", "");
        editor.apply();
    }
}
