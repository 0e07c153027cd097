/*
 * A read-only update notice: a version string, a url and the text describing the update.
 */
package com.weldemex.zhixiang.core.bean.app;

public class AppUpdateInfo {
    private String version;
    private String url;
    private String updateInfo;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }
}
