/*
 * Declares paired getters and setters for app settings. The splash and device-registration
 * settings are booleans, offline type, message sound, message vibration and playback speed are
 * ints, the network proxy switch is a boolean, and locale language and download video definition
 * are strings.
 */
package com.weldemex.zhixiang.core.module.app.dao.file;

public interface IAppSharedPref {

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
}
