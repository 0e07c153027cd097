package com.weldemex.zhixiang.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;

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
     * A course's HTML about text (or any rich text) as plain text: tags dropped, entities decoded,
     * blank runs collapsed.
     */
    public static String coverCourseAbout(String text) {
        if (text == null) {
            return "";
        }
        return removeHtmlSpace(Html.fromHtml(text).toString());
    }
}
