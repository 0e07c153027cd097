/*
 * Where a watermark sits; bottom left is the only placement.
 */
package com.weldemex.cloud.player.entity;

public enum WatermarkLocation {
    BOTTOM_LEFT
}
