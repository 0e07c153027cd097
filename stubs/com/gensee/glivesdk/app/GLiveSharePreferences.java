// Stand-in for the gensee live SDK (a live host not rebuilt here): its settings, kept in the app's
// shared preferences.
package com.gensee.glivesdk.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class GLiveSharePreferences {

    private static final GLiveSharePreferences INS = new GLiveSharePreferences();

    public static GLiveSharePreferences getIns() {
        return INS;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("glive", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
