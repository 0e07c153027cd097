package com.weldemex.zhixiang.commonlib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class AppUtils {

    /**
     * a / b with two decimals, rounded half up.
     */
    public static double getDecimalDivide(String a, String b) {
        return new BigDecimal(a).divide(new BigDecimal(b), 2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double getDecimalMultiply(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).doubleValue();
    }

    /**
     * Whether the system's auto-rotate switch is on.
     */
    public static boolean isScreenAutoRotate(Context context) {
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    /**
     * Brings this app's task back to the front, e.g. after picture-in-picture.
     */
    public static void setTopApp(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        if (tasks != null && !tasks.isEmpty()) {
            tasks.get(0).moveToFront();
        }
    }
}
