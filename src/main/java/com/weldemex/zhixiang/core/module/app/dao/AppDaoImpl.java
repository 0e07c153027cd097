/*
 * Data-access layer for app settings and two remote calls. Network requests go to an AppAPIImpl,
 * most preferences go to AppSharedPrefImpl delegates, and the news-guide flag is read and written
 * directly in the default MMKV store. Every method is a one-step delegation, so defaults and
 * persistence timing come from whatever it calls. Beyond its three delegates, which are built once
 * in the constructor, the object holds no state.
 */
package com.weldemex.zhixiang.core.module.app.dao;

import com.weldemex.zhixiang.core.bean.app.AppUpdateInfo;
import com.weldemex.zhixiang.core.bean.app.QiqiuyunSearchSiteResultBean;
import com.weldemex.zhixiang.core.bean.app.http.ApiResponse;
import com.weldemex.zhixiang.core.module.app.dao.api.AppAPIImpl;
import com.weldemex.zhixiang.core.module.app.dao.api.IAppAPI;
import com.weldemex.zhixiang.core.module.app.dao.file.AppSharedPrefImpl;
import com.weldemex.zhixiang.core.module.app.dao.file.IAppSharedPref;
import com.tencent.mmkv.MMKV;

import java.util.Map;

import rx.Observable;

public class AppDaoImpl implements IAppDao {

    private final IAppAPI mAppAPI;
    /**
     * mAppSharedPref and mAppSetting are separate AppSharedPrefImpl instances. That class keeps no
     * fields and opens the "config" store on every call, so a value written through either one is
     * visible through the other. The split only groups which keys each one handles.
     */
    private final IAppSharedPref mAppSharedPref;
    private final IAppSharedPref mAppSetting;

    /**
     * Delegates are created eagerly and never reassigned, so each AppDaoImpl owns its own API and
     * preference objects, and the constructor offers no way to substitute them.
     */
    public AppDaoImpl() {
        mAppAPI = new AppAPIImpl();
        mAppSharedPref = new AppSharedPrefImpl();
        mAppSetting = new AppSharedPrefImpl();
    }

    /**
     * The params map is passed through unchanged; AppServiceImpl sends a different key set for
     * checkUpdate than for upgrade, and both end up here.
     */
    @Override
    public Observable<AppUpdateInfo> checkUpdate(String url, Map<String, String> params) {
        return mAppAPI.checkUpdate(url, params);
    }

    @Override
    public Observable<ApiResponse<QiqiuyunSearchSiteResultBean>> searchSchools(String url) {
        return mAppAPI.searchSchools(url);
    }

    @Override
    public boolean getSplashValue() {
        return mAppSetting.getSplashValue();
    }

    @Override
    public void setSplashValue(boolean showSplash) {
        mAppSetting.setSplashValue(showSplash);
    }

    @Override
    public int getOfflineTypeValue() {
        return mAppSetting.getOfflineTypeValue();
    }

    @Override
    public void setOfflineTypeValue(int value) {
        mAppSetting.setOfflineTypeValue(value);
    }

    @Override
    public boolean getDeviceRegisterValue() {
        return mAppSetting.getDeviceRegisterValue();
    }

    @Override
    public void setDeviceRegisterValue(boolean isRegistered) {
        mAppSetting.setDeviceRegisterValue(isRegistered);
    }

    @Override
    public int getMsgSoundValue() {
        return mAppSetting.getMsgSoundValue();
    }

    @Override
    public void setMsgSoundValue(int Value) {
        mAppSetting.setMsgSoundValue(Value);
    }

    @Override
    public int getMsgVibrateValue() {
        return mAppSetting.getMsgVibrateValue();
    }

    @Override
    public void setMsgVibrateValue(int value) {
        mAppSetting.setMsgVibrateValue(value);
    }

    @Override
    public int getMediaSpeedPlaybackValue() {
        return mAppSetting.getMediaSpeedPlaybackValue();
    }

    @Override
    public void setMediaSpeedPlaybackValue(int value) {
        mAppSetting.setMediaSpeedPlaybackValue(value);
    }

    @Override
    public void saveNetProxySwitch(boolean isOpen) {
        mAppSharedPref.saveNetProxySwitch(isOpen);
    }

    @Override
    public boolean getNetProxySwitch() {
        return mAppSharedPref.getNetProxySwitch();
    }

    @Override
    public String getLocaleLanguage() {
        return mAppSharedPref.getLocaleLanguage();
    }

    @Override
    public void setLocaleLanguage(String language) {
        mAppSharedPref.setLocaleLanguage(language);
    }

    @Override
    public String getDownloadVideoDefinition() {
        return mAppSharedPref.getDownloadVideoDefinition();
    }

    @Override
    public void setDownloadVideoDefinition(String definition) {
        mAppSharedPref.setDownloadVideoDefinition(definition);
    }

    @Override
    public boolean isShowGuideNews() {
        // This flag lives in MMKV under "guide_news" instead of in the "config" preferences. An
        // absent key yields true, so the guide reports as showable until setShowGuideNews runs.
        return MMKV.defaultMMKV().decodeBool("guide_news", true);
    }

    @Override
    public void setShowGuideNews() {
        // Only ever writes false, so after one call isShowGuideNews returns false for as long as
        // the MMKV entry exists.
        MMKV.defaultMMKV().encode("guide_news", false);
    }
}
