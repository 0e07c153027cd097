/*
 * Describes the device in four strings: platform, version, device and app version. Each has a
 * setter, and nothing in the class reads them back.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

public class JsDeviceEntity {
    private String platform;
    private String version;
    private String device;
    private String appVersion;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
