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
     * The number in the text, 0 when it holds none.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * A course-related text (a task description, a question title) as plain text: HTML flattened,
     * blank runs collapsed; "" for none.
     */
    public static String coverCourseAbout(String text) {
        return text == null ? "" : removeHtmlSpace(android.text.Html.fromHtml(text).toString());
    }
}
