package com.weldemex.zhixiang.core.util;

import android.content.Context;
import android.text.format.Formatter;

/**
 * File sizes as people read them ("1.5 MB").
 */
public class FormatFileSizeUtils {
    public static String formatFileSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }
}
