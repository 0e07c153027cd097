/*
 * Opens SharedPreferences by name in private mode, using the application object that Utils
 * supplies.
 */
package com.weldemex.zhixiang.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {
    public static SharedPreferences getInstance(String name) {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
