/*
 * Combines network calls that return RxJava Observables (update check, upgrade and school search)
 * with synchronous reads and writes of app settings. The settings cover the splash and
 * device-registration flags, video watching over GPRS, message sound and vibration, media speed
 * playback, the network proxy, locale language, download video definition and a news guide flag.
 * Most settings come as an is/enable/disable set. setSplashed, setDeviceRegistered and
 * setShowGuideNews take no argument. upgrade has two overloads: one takes every field as its own
 * parameter, the other takes a ready map.
 */
package com.weldemex.zhixiang.core.module.app.service;

import com.weldemex.zhixiang.core.bean.app.AppUpdateInfo;
import com.weldemex.zhixiang.core.bean.app.QiqiuyunSearchSiteResultBean;
import com.weldemex.zhixiang.core.bean.app.http.ApiResponse;
import java.util.Map;
import rx.Observable;

public interface IAppService {

    Observable<AppUpdateInfo> checkUpdate(String url, String schoolUrl, String os, String osVersion, String model);

    Observable<AppUpdateInfo> upgrade(String url, String version, String versionCode, String downloadSource, String clientOs, String clientOsVersion, String clientUuid, String schoolName, String schoolUrl);

    Observable<AppUpdateInfo> upgrade(String url, Map<String, String> updatePara);

    Observable<ApiResponse<QiqiuyunSearchSiteResultBean>> searchSchools(String url);

    boolean isSplashed();

    void setSplashed();

    boolean isWatchVideoByGPRSEnabled();

    void enableWatchVideoByGPRS();

    void disableWatchVideoByGPRS();

    boolean isDeviceRegistered();

    void setDeviceRegistered();

    boolean isMsgSoundEnabled();

    void enableMsgSound();

    void disableMsgSound();

    int getMsgSoundValue();

    boolean isMsgVibrateEnabled();

    void enableMsgVibrate();

    int getMsgVibrateValue();

    void disableMsgVibrate();

    int getSupportMediaSpeedPlaybackValue();

    boolean isSupportMediaSpeedPlayback();

    void enableMediaSpeedPlayback();

    void disableMediaSpeedPlayback();

    void saveNetProxySwitch(boolean isOpen);

    boolean getNetProxySwitch();

    boolean isOpenNetProxyCheck();

    String getLocaleLanguage();

    void saveLocaleLanguage(String language);

    String getDownloadVideoDefinition();

    void setDownloadVideoDefinition(String definition);

    boolean isShowGuideNews();

    void setShowGuideNews();
}
