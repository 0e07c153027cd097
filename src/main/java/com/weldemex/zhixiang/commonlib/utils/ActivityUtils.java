/*
 * Delegates to the utilcode ActivityUtils for the activity on top of the stack and for finishing
 * activities back to a class.
 */
package com.weldemex.zhixiang.commonlib.utils;

import android.app.Activity;

public class ActivityUtils {
    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    public static boolean finishToActivity(Class<? extends Activity> clz, boolean isIncludeSelf) {
        return com.blankj.utilcode.util.ActivityUtils.finishToActivity(clz, isIncludeSelf);
    }
}
