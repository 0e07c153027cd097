/*
 * One read-only enabled flag, false when never set.
 */
package com.weldemex.zhixiang.core.bean.setting;

public class VIPSetting {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
