/*
 * Converts density-independent pixels to screen pixels through the utilcode library.
 */
package com.weldemex.zhixiang.commonlib.utils;

public class ConvertUtils {
    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.ConvertUtils.dp2px(dpValue);
    }
}
