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
     * Whether this device can show the activity in picture-in-picture (Android 8 and later, with
     * the system feature).
     */
    public static boolean isSupportPictureInPicture(android.app.Activity activity) {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                && activity.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }
}
