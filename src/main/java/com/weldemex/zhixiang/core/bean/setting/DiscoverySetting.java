package com.weldemex.zhixiang.core.bean.setting;

/**
 * The school's "app_discovery" setting: whether the app's first tab is the discovery page.
 */
public class DiscoverySetting {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
