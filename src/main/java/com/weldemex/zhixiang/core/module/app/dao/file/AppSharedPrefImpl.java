/*
 * Persists app settings as key/value pairs in the preferences store that SharedPrefsUtils returns
 * for the name "config". Each getter supplies its own default for a missing key. Each setter
 * writes one key through an Editor and commits it with apply(), which updates the in-memory value
 * at once and writes to disk asynchronously. Because the class keeps no fields, every instance
 * reads and writes the same store.
 */
package com.weldemex.zhixiang.core.module.app.dao.file;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.LanguageUtils;
import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;

public class AppSharedPrefImpl implements IAppSharedPref {

    @Override
    public boolean getSplashValue() {
        // The true default means a fresh install reads as needing the splash until
        // setSplashValue(false) is stored.
        return SharedPrefsUtils.getInstance("config").getBoolean("showSplash", true);
    }

    @Override
    public void setSplashValue(boolean showSplash) {
        SharedPreferences.Editor editor = SharedPrefsUtils.getInstance("config").edit();
        editor.putBoolean("showSplash", showSplash);
        editor.apply();
    }

    @Override
    public int getOfflineTypeValue() {
        // The default 0 is not the code 1 that AppServiceImpl treats as video over mobile data, so
        // that option starts off.
        return SharedPrefsUtils.getInstance("config").getInt("offlineType", 0);
    }

    @Override
    public void setOfflineTypeValue(int value) {
        SharedPreferences.Editor editor = SharedPrefsUtils.getInstance("config").edit();
        editor.putInt("offlineType", value);
        editor.apply();
    }

    @Override
    public boolean getDeviceRegisterValue() {
        return SharedPrefsUtils.getInstance("config").getBoolean("registPublicDevice", false);
    }

    @Override
    public void setDeviceRegisterValue(boolean isRegistered) {
        SharedPreferences.Editor editor = SharedPrefsUtils.getInstance("config").edit();
        editor.putBoolean("registPublicDevice", isRegistered);
        editor.apply();
    }

    @Override
    public int getMsgSoundValue() {
        // The default 1 is the code AppServiceImpl reads as sound enabled, so sound starts on; any
        // other stored number reads as off there.
        return SharedPrefsUtils.getInstance("config").getInt("msgSound", 1);
    }

    @Override
    public void setMsgSoundValue(int Value) {
        SharedPreferences.Editor editor = SharedPrefsUtils.getInstance("config").edit();
        editor.putInt("msgSound", Value);
        editor.apply();
    }

    @Override
    public int getMsgVibrateValue() {
        // The default 2 is the enabled code AppServiceImpl compares vibration against, so
        // vibration starts on.
        return SharedPrefsUtils.getInstance("config").getInt("msgVibrate", 2);
    }

    @Override
    public void setMsgVibrateValue(int value) {
        SharedPreferences.Editor editor = SharedPrefsUtils.getInstance("config").edit();
        editor.putInt("msgVibrate", value);
        editor.apply();
    }

    @Override
    public int getMediaSpeedPlaybackValue() {
        // The default 1 is read as speed playback supported; AppServiceImpl disables it by storing
        // 2, not 0.
        return SharedPrefsUtils.getInstance("config").getInt("mediaSupportRate", 1);
    }

    @Override
    public void setMediaSpeedPlaybackValue(int value) {
        SharedPreferences.Editor editor = SharedPrefsUtils.getInstance("config").edit();
        editor.putInt("mediaSupportRate", value);
        editor.apply();
    }

    @Override
    public void saveNetProxySwitch(boolean isOpen) {
        SharedPrefsUtils.getInstance("config")
                .edit()
                .putBoolean("net_proxy_switch", isOpen)
                .apply();
    }

    @Override
    public boolean getNetProxySwitch() {
        // Defaults to true, so outside debug builds the proxy check is active until
        // saveNetProxySwitch(false) is stored.
        return SharedPrefsUtils.getInstance("config")
                .getBoolean("net_proxy_switch", true);
    }

    @Override
    public String getLocaleLanguage() {
        // The fallback is recomputed on each read from the current system locale through
        // Locale.toString(), giving values such as "zh_CN" or "en_US". AppServiceImpl's own null
        // fallback instead stores the bare language code "zh".
        return SharedPrefsUtils.getInstance("config")
                .getString("locale_language", LanguageUtils.getSystemLanguage().toString());
    }

    @Override
    public void setLocaleLanguage(String language) {
        SharedPrefsUtils.getInstance("config")
                .edit()
                .putString("locale_language", language)
                .apply();
    }

    @Override
    public String getDownloadVideoDefinition() {
        // Strings from setDownloadVideoDefinition are stored without checks, so readers get back
        // exactly what was written, or "SHD" if nothing was.
        return SharedPrefsUtils.getInstance("config")
                .getString("video_definition", "SHD");
    }

    @Override
    public void setDownloadVideoDefinition(String definition) {
        SharedPrefsUtils.getInstance("config")
                .edit()
                .putString("video_definition", definition)
                .apply();
    }
}
