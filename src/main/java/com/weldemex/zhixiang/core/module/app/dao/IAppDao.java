/*
 * Declares the app module's data layer. It has the same two remote calls as IAppAPI, the update
 * check and the school search, each returning an RxJava Observable. It also has the same paired
 * getters and setters as IAppSharedPref: splash, offline type, device registration, message sound
 * and vibration, playback speed, network proxy, locale language and download video definition. A
 * guide-news flag pair of its own completes it.
 */
package com.weldemex.zhixiang.core.module.app.dao;

import com.weldemex.zhixiang.core.bean.app.AppUpdateInfo;
import com.weldemex.zhixiang.core.bean.app.QiqiuyunSearchSiteResultBean;
import com.weldemex.zhixiang.core.bean.app.http.ApiResponse;
import java.util.Map;
import rx.Observable;

public interface IAppDao {

    Observable<AppUpdateInfo> checkUpdate(String url, Map<String, String> params);

    Observable<ApiResponse<QiqiuyunSearchSiteResultBean>> searchSchools(String url);

    boolean getSplashValue();

    void setSplashValue(boolean showSplash);

    int getOfflineTypeValue();

    void setOfflineTypeValue(int value);

    boolean getDeviceRegisterValue();

    void setDeviceRegisterValue(boolean isRegistered);

    int getMsgSoundValue();

    void setMsgSoundValue(int Value);

    int getMsgVibrateValue();

    void setMsgVibrateValue(int value);

    int getMediaSpeedPlaybackValue();

    void setMediaSpeedPlaybackValue(int value);

    void saveNetProxySwitch(boolean isOpen);

    boolean getNetProxySwitch();

    String getLocaleLanguage();

    void setLocaleLanguage(String language);

    String getDownloadVideoDefinition();

    void setDownloadVideoDefinition(String definition);

    boolean isShowGuideNews();

    void setShowGuideNews();
}
