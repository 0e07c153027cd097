/*
 * A single read-only open flag, false when never set.
 */
package com.weldemex.zhixiang.core.bean.school;

public class ApiSignConfig {
    private boolean open;

    public boolean isOpen() {
        return open;
    }
}
