package com.weldemex.zhixiang.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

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

    /**
     * The text followed by the coloured text, e.g. a label and the value it introduces.
     */
    public static Spanned getColorTextAfter(String text, String colorText, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int start = builder.length();
        builder.append(colorText == null ? "" : colorText);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * The app's old workspace on shared storage, where earlier versions kept their downloads
     * (videos/{schoolId}/{md5}/...); the cache data migration moves them from there.
     */
    public static java.io.File getWorkSpace() {
        return new java.io.File(com.blankj.utilcode.util.PathUtils.getExternalStoragePath(), "weldemex");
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
