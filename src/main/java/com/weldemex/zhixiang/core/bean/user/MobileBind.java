package com.weldemex.zhixiang.core.bean.user;

/**
 * The school's mobile binding setting (settings/mobile_bind): enabled asks every user for a mobile.
 */
public class MobileBind {
    public boolean enabled;
}
