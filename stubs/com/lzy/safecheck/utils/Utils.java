// Stand-in for com.lzy.safecheck.utils.Utils: tells whether the device's network goes through an HTTP proxy.
package com.lzy.safecheck.utils;

import android.content.Context;
import android.text.TextUtils;

public class Utils {
    public static boolean isWifiProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return !TextUtils.isEmpty(host) && Integer.parseInt(TextUtils.isEmpty(port) ? "-1" : port) != -1;
    }
}
