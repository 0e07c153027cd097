package com.weldemex.zhixiang.core.ui.message.im.helper;

import java.nio.charset.Charset;

/**
 * Spells names for sorting: each Chinese character (GB2312 level 1, ordered by pinyin) becomes
 * the first letter of its pinyin, found from its code; other characters stay as they are.
 */
public class CharacterParser {

    // The GB2312 codes (row * 100 + cell) where each initial's characters begin, and the end.
    private static final int[] STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
            3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o',
            'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};
    private static final CharacterParser sInstance = new CharacterParser();
    private static final Charset GB2312 = Charset.forName("GB2312");

    public static CharacterParser getInstance() {
        return sInstance;
    }

    public String getSpelling(String chs) {
        StringBuilder spelling = new StringBuilder();
        for (char c : String.valueOf(chs).toCharArray()) {
            spelling.append(spell(c));
        }
        return spelling.toString();
    }

    private char spell(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (c < 0x80 || bytes.length != 2) {
            return c;
        }
        int code = ((bytes[0] & 0xff) - 0xa0) * 100 + (bytes[1] & 0xff) - 0xa0;
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= STARTS[i] && code < STARTS[i + 1]) {
                return LETTERS[i];
            }
        }
        return c;
    }
}
