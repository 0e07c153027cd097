/*
 * Hands text to the utilcode library's clipboard copy helper.
 */
package com.weldemex.zhixiang.commonlib.utils;

public class ClipboardUtils {
    public static void copyText(CharSequence text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }
}
