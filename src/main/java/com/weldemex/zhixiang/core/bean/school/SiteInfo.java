/*
 * Serializable site description with public fields, an enabled flag and a domain derived from
 * host.
 */
package com.weldemex.zhixiang.core.bean.school;

import java.io.Serializable;

public class SiteInfo implements Serializable {
    public String name;
    public String url;
    public String host;
    public String logo;
    public String version;
    public boolean enabled;

    public boolean isEnable() {
        return enabled;
    }

    /**
     * The host without its scheme, e.g. "demo.example.com" for "https://demo.example.com".
     */
    public String getDomain() {
        return host == null ? null : host.replaceFirst("^https?://", "");
    }
}
