/*
 * Writes the logged-in user and the current school into the preference file named
 * FlutterSharedPreferences, under keys prefixed with "flutter.". Each method opens its own editor
 * and finishes with apply, which commits to memory at once and writes to disk asynchronously.
 */
package com.weldemex.zhixiang.core.module.study.flutter.dao.file;

import android.content.SharedPreferences;

import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class FlutterSharedPrefImpl implements IFlutterSharedPref {
    @Override
    public void saveUser(UserResult userResult) {
        SharedPreferences.Editor edit = SharedPrefsUtils
                .getInstance("FlutterSharedPreferences")
                .edit();
        // Only the token and the nested user object are stored, and the user is serialized to JSON
        // with Gson.
        edit.putString("flutter.token", userResult.token);
        edit.putString("flutter.user", new Gson().toJson(userResult.user));
        edit.apply();
    }

    @Override
    public void deleteUser() {
        SharedPreferences.Editor edit = SharedPrefsUtils
                .getInstance("FlutterSharedPreferences")
                .edit();
        // Clearing stores empty strings instead of removing the keys, so readers get "" rather
        // than a missing entry.
        edit.putString("flutter.token", "");
        edit.putString("flutter.user", "");
        edit.apply();
    }

    @Override
    public void saveSchool(SiteInfo siteInfo) {
        SharedPreferences.Editor edit = SharedPrefsUtils
                .getInstance("FlutterSharedPreferences")
                .edit();
        // Only host, logo, name and version are copied, built by hand into a JsonObject instead of
        // serializing the whole SiteInfo.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("host", siteInfo.host);
        jsonObject.addProperty("logo", siteInfo.logo);
        jsonObject.addProperty("name", siteInfo.name);
        jsonObject.addProperty("version", siteInfo.version);

        edit.putString("flutter.school", jsonObject.toString());
        edit.apply();
    }
}
