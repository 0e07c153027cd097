package com.weldemex.zhixiang.commonlib.utils;

public class EncryptUtils {

    /**
     * Obscures stored text by rotating letters by 13 and digits by 5. Applying it twice gives the
     * text back, so the same call encodes and decodes. Null becomes "".
     */
    public static String encode2(String text) {
        if (text == null) {
            return "";
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c >= 'a' && c <= 'z') {
                chars[i] = (char) ('a' + (c - 'a' + 13) % 26);
            } else if (c >= 'A' && c <= 'Z') {
                chars[i] = (char) ('A' + (c - 'A' + 13) % 26);
            } else if (c >= '0' && c <= '9') {
                chars[i] = (char) ('0' + (c - '0' + 5) % 10);
            }
        }
        return new String(chars);
    }
}
