package com.weldemex.zhixiang.core.util;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Conversions that blankj's ConvertUtils lacks in the form the screens show.
 */
public class ConvertUtilsEx {

    /**
     * A byte count as a size with its unit and one decimal, e.g. 1536 gives "1.5KB".
     */
    public static String convertFromBytes(long bytes) {
        return ConvertUtils.byte2FitMemorySize(bytes, 1);
    }
}
