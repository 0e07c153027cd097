/*
 * Returns the Application object held by the utilcode library.
 */
package com.weldemex.zhixiang.commonlib.utils;

import android.app.Application;

public class Utils {
    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
