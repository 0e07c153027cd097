package com.weldemex.zhixiang.commonlib.utils;

public class BizUtils {

    /**
     * Drops paragraph tags so rich text shows without the blank lines they add; "" for null.
     */
    public static String removePTag(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?i)<p[^>]*>", "").replaceAll("(?i)</p>", "<br/>")
                .replaceAll("(<br/>)+$", "");
    }
}
