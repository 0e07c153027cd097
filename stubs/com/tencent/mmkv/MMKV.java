// Stands in for com.tencent.mmkv.MMKV (Tencent's key-value store), whose native library has no JVM
// build: the members the app calls, kept in the app's SharedPreferences ("mmkv").
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context sContext;
    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        // Unlike MMKV, no native library is loaded and nothing is created at the returned path;
        // only the application context is kept.
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext.getSharedPreferences("mmkv", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public String decodeString(String key) {
        return mPreferences.getString(key, null);
    }
}
