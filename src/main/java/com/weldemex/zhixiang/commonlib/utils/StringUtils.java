package com.weldemex.zhixiang.commonlib.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * Null becomes "", so the result can be used without a check.
     */
    public static String isCheckNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * The query parameters of a URL, in order; empty when it has none or is not a URL.
     */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /**
     * {1, 2} becomes "1,2".
     */
    public static String convertIntArray2String(int[] values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(values[i]);
        }
        return builder.toString();
    }
}
