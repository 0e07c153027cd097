/*
 * Bitmap helpers that forward to the utilcode ImageUtils: scaling to a size, encoding to bytes,
 * decoding bytes and a fast blur.
 */
package com.weldemex.zhixiang.commonlib.utils;

import android.graphics.Bitmap;

public class ImageUtils {
    public static Bitmap compressByScale(Bitmap src, int newWidth, int newHeight) {
        return com.blankj.utilcode.util.ImageUtils.compressByScale(src, newWidth, newHeight);
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        // Quality is fixed at 100; lossless formats such as PNG ignore the value.
        return com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bitmap, format, 100);
    }

    public static Bitmap bytes2Bitmap(byte[] bytes) {
        return com.blankj.utilcode.util.ImageUtils.bytes2Bitmap(bytes);
    }

    public static Bitmap fastBlur(Bitmap src, float scale, float radius) {
        return com.blankj.utilcode.util.ImageUtils.fastBlur(src, scale, radius);
    }
}
