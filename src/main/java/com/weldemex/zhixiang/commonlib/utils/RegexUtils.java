/*
 * Forwards to utilcode RegexUtils for email and simple mobile-number checks, and for collecting
 * every substring that matches a regular expression.
 */
package com.weldemex.zhixiang.commonlib.utils;

import java.util.List;

public class RegexUtils {
    public static boolean isEmail(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isEmail(input);
    }

    public static boolean isMobileSimple(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isMobileSimple(input);
    }

    public static List<String> getMatches(String regex, CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.getMatches(regex, input);
    }
}
