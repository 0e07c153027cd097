// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): its log, to the Android log.
package com.baijiayun.bjyrtcsdk.Util;

import android.content.Context;
import android.util.Log;

public class LogUtil {
    public static void intializeLogUtil(Context context, int level, boolean console, boolean file) {
    }

    public static void setAbsPath(long time, String roomId, String userId) {
    }

    public static void cleanLogFile() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg, boolean error, Exception e) {
        Log.d(tag, msg, e);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
