/*
 * Opens the soft keyboard for an activity through the utilcode library.
 */
package com.weldemex.zhixiang.commonlib.utils;

import android.app.Activity;

public class KeyboardUtils {
    public static void showSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(activity);
    }
}
