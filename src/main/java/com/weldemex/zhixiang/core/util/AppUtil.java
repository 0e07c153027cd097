package com.weldemex.zhixiang.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtil {

    public static boolean isNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Text flattened from HTML without its blank runs: non-breaking spaces become spaces, and runs
     * of blank lines and spaces collapse to one.
     */
    public static String removeHtmlSpace(String text) {
        if (text == null) {
            return "";
        }
        return text.replace('\u00A0', ' ').replaceAll("\\n\\s*\\n+", "\n").replaceAll("[ \\t]+", " ").trim();
    }

    /**
     * The app's old workspace on shared storage, where earlier versions kept their downloads
     * (videos/{schoolId}/{md5}/...); the cache data migration moves them from there.
     */
    public static java.io.File getWorkSpace() {
        return new java.io.File(com.blankj.utilcode.util.PathUtils.getExternalStoragePath(), "weldemex");
    }
}
