/*
 * Application-facing service that turns stored setting codes into yes/no answers and builds
 * request parameters for the update and school-search calls. All storage and network work goes to
 * an AppDaoImpl it creates itself. Each setting keeps a fixed code pair: sound uses 1 on and 0
 * off, vibration 2 on and 0 off, speed playback 1 on and 2 off, and mobile-data video 1 on and 0
 * off. checkUpdate and both upgrade methods reach the same DAO call and differ only in the
 * parameter keys they send.
 */
package com.weldemex.zhixiang.core.module.app.service;

import com.blankj.utilcode.util.AppUtils;
import com.weldemex.zhixiang.core.bean.app.AppUpdateInfo;
import com.weldemex.zhixiang.core.bean.app.QiqiuyunSearchSiteResultBean;
import com.weldemex.zhixiang.core.bean.app.http.ApiResponse;
import com.weldemex.zhixiang.core.module.app.dao.AppDaoImpl;
import com.weldemex.zhixiang.core.module.app.dao.IAppDao;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observable;

public class AppServiceImpl implements IAppService {

    private final IAppDao mAppDao;

    public AppServiceImpl() {
        mAppDao = new AppDaoImpl();
    }

    @Override
    public Observable<AppUpdateInfo> checkUpdate(String url, String schoolUrl, String os,
                                                 String osVersion, String model) {
        // Keys here are snake_case, unlike the camelCase keys in upgrade. Null arguments are kept
        // as null map values, since HashMap accepts them.
        Map<String, String> map = new HashMap<>();
        map.put("school_url", schoolUrl);
        map.put("os", os);
        map.put("os_version", osVersion);
        map.put("model", model);
        return mAppDao.checkUpdate(url, map);
    }

    @Override
    public Observable<AppUpdateInfo> upgrade(String url, String version, String versionCode,
                                             String downloadSource, String clientOs, String clientOsVersion,
                                             String clientUuid, String schoolName, String schoolUrl) {
        // This makes the same DAO call as checkUpdate with a camelCase parameter set, so the url
        // passed in decides which server contract these keys must match.
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("versionCode", versionCode);
        map.put("downloadSource", downloadSource);
        map.put("clientOs", clientOs);
        map.put("clientOsVersion", clientOsVersion);
        map.put("clientUuid", clientUuid);
        map.put("schoolName", schoolName);
        map.put("schoolUrl", schoolUrl);
        return mAppDao.checkUpdate(url, map);
    }

    @Override
    public Observable<AppUpdateInfo> upgrade(String url, Map<String, String> updatePara) {
        // The caller's map is forwarded as-is, so its keys must already match what the endpoint at
        // url expects.
        return mAppDao.checkUpdate(url, updatePara);
    }

    @Override
    public Observable<ApiResponse<QiqiuyunSearchSiteResultBean>> searchSchools(String url) {
        return mAppDao.searchSchools(url);
    }

    @Override
    public boolean isSplashed() {
        // Returns the stored flag, which is true until setSplashed writes false.
        return mAppDao.getSplashValue();
    }

    @Override
    public void setSplashed() {
        mAppDao.setSplashValue(false);
    }

    @Override
    public boolean isWatchVideoByGPRSEnabled() {
        // Only the exact code 1 counts as enabled; the default 0 or any other stored number reads
        // as false.
        return 1 == mAppDao.getOfflineTypeValue();
    }

    @Override
    public void enableWatchVideoByGPRS() {
        mAppDao.setOfflineTypeValue(1);
    }

    @Override
    public void disableWatchVideoByGPRS() {
        mAppDao.setOfflineTypeValue(0);
    }

    @Override
    public boolean isDeviceRegistered() {
        return mAppDao.getDeviceRegisterValue();
    }

    @Override
    public void setDeviceRegistered() {
        mAppDao.setDeviceRegisterValue(true);
    }

    @Override
    public boolean isMsgSoundEnabled() {
        return 1 == mAppDao.getMsgSoundValue();
    }

    @Override
    public void enableMsgSound() {
        mAppDao.setMsgSoundValue(1);
    }

    @Override
    public void disableMsgSound() {
        mAppDao.setMsgSoundValue(0);
    }

    /**
     * Returns the raw code, so callers can see values other than 0 or 1, which isMsgSoundEnabled
     * would simply report as false.
     */
    @Override
    public int getMsgSoundValue() {
        return mAppDao.getMsgSoundValue();
    }

    @Override
    public boolean isMsgVibrateEnabled() {
        // Vibration uses 2, not 1, as its enabled code. With the default 2 this returns true;
        // after disableMsgVibrate stores 0 it returns false.
        return 2 == mAppDao.getMsgVibrateValue();
    }

    @Override
    public void enableMsgVibrate() {
        mAppDao.setMsgVibrateValue(2);
    }

    @Override
    public int getMsgVibrateValue() {
        return mAppDao.getMsgVibrateValue();
    }

    @Override
    public void disableMsgVibrate() {
        mAppDao.setMsgVibrateValue(0);
    }

    @Override
    public int getSupportMediaSpeedPlaybackValue() {
        return mAppDao.getMediaSpeedPlaybackValue();
    }

    @Override
    public boolean isSupportMediaSpeedPlayback() {
        // Enabled means exactly 1. disableMediaSpeedPlayback stores 2, and any other stored number
        // such as 0 also reads as unsupported.
        return 1 == mAppDao.getMediaSpeedPlaybackValue();
    }

    @Override
    public void enableMediaSpeedPlayback() {
        mAppDao.setMediaSpeedPlaybackValue(1);
    }

    @Override
    public void disableMediaSpeedPlayback() {
        mAppDao.setMediaSpeedPlaybackValue(2);
    }

    @Override
    public void saveNetProxySwitch(boolean isOpen) {
        mAppDao.saveNetProxySwitch(isOpen);
    }

    @Override
    public boolean getNetProxySwitch() {
        return mAppDao.getNetProxySwitch();
    }

    @Override
    public boolean isOpenNetProxyCheck() {
        // Debug builds skip the proxy check whatever the saved switch says; other builds use the
        // saved value, which defaults to true.
        if (AppUtils.isAppDebug()) {
            return false;
        }
        return getNetProxySwitch();
    }

    @Override
    public String getLocaleLanguage() {
        return mAppDao.getLocaleLanguage();
    }

    @Override
    public void saveLocaleLanguage(String language) {
        // A null language is replaced by Locale.SIMPLIFIED_CHINESE.getLanguage(), which is "zh",
        // so null is never stored. Any other string is saved unchanged.
        if (language == null) {
            language = Locale.SIMPLIFIED_CHINESE.getLanguage();
        }
        mAppDao.setLocaleLanguage(language);
    }

    @Override
    public String getDownloadVideoDefinition() {
        return mAppDao.getDownloadVideoDefinition();
    }

    @Override
    public void setDownloadVideoDefinition(String definition) {
        mAppDao.setDownloadVideoDefinition(definition);
    }

    @Override
    public boolean isShowGuideNews() {
        return mAppDao.isShowGuideNews();
    }

    @Override
    public void setShowGuideNews() {
        mAppDao.setShowGuideNews();
    }
}
