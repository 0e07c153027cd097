/*
 * Encrypts a UTF-8 string with XXTEA and returns Base64 without line breaks. The data becomes an
 * int array with a length word on the end, and the key becomes four words. encrypt mixes the words
 * in place, and toByteArray turns them back into little-endian bytes. The output length is always
 * a multiple of four bytes.
 */
package com.weldemex.zhixiang.core.util.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * XXTEA (corrected block TEA). The UTF-8 data is packed little-endian into 32-bit words with its
 * byte length as the last word; the UTF-8 key is cut or zero-padded to 128 bits.
 */
public final class XXTEA {
    private static final int DELTA = 0x9E3779B9;

    private XXTEA() {
    }

    public static String encryptToBase64String(String data, String key) {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        int[] v = toIntArray(bytes, true);
        encrypt(v, toIntArray(fixKey(key.getBytes(StandardCharsets.UTF_8)), false));
        return Base64.encodeToString(toByteArray(v), Base64.NO_WRAP);
    }

    private static void encrypt(int[] v, int[] k) {
        int n = v.length - 1;
        // Because the length word is always added, this early return is hit only for empty data,
        // which gives the four bytes of a zero length word.
        if (n < 1) {
            return;
        }
        int z = v[n], y, sum = 0, e, p;
        // Shorter arrays get more rounds: 5 bytes make 2 data words plus the length word, so n is
        // 2 and q = 6 + 52 / 3 = 23.
        int q = 6 + 52 / (n + 1);
        while (q-- > 0) {
            sum += DELTA;
            e = sum >>> 2 & 3;
            for (p = 0; p < n; p++) {
                y = v[p + 1];
                z = v[p] += mx(sum, y, z, p, e, k);
            }
            y = v[0];
            z = v[n] += mx(sum, y, z, p, e, k);
        }
    }

    private static int mx(int sum, int y, int z, int p, int e, int[] k) {
        return (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
    }

    private static byte[] fixKey(byte[] key) {
        byte[] fixed = new byte[16];
        // A key longer than 16 bytes is cut; a shorter one is padded with zero bytes.
        System.arraycopy(key, 0, fixed, 0, Math.min(key.length, 16));
        return fixed;
    }

    private static int[] toIntArray(byte[] data, boolean includeLength) {
        // Rounds up to whole words: 5 bytes need 2 words, and byte 4 lands in the low byte of word
        // 1.
        int n = (data.length + 3) >>> 2;
        int[] result = new int[includeLength ? n + 1 : n];
        if (includeLength) {
            result[n] = data.length;
        }
        for (int i = 0; i < data.length; i++) {
            // Shifts of 0, 8, 16 and 24 put each word's first byte lowest, which is little-endian
            // order, the same order toByteArray uses to read them back.
            result[i >>> 2] |= (data[i] & 0xff) << ((i & 3) << 3);
        }
        return result;
    }

    private static byte[] toByteArray(int[] data) {
        byte[] result = new byte[data.length << 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
        }
        return result;
    }
}
