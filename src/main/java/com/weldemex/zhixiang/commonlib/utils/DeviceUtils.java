/*
 * Screen width and height in pixels, read through the utilcode ScreenUtils helper.
 */
package com.weldemex.zhixiang.commonlib.utils;

import com.blankj.utilcode.util.ScreenUtils;

public class DeviceUtils {
    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }
}
