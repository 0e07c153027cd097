/*
 * Holds a signature string and its expiry in seconds, with checks against the device clock.
 */
package com.weldemex.zhixiang.core.bean.school;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A request signature the server hands out; expireTime is in seconds.
 */
public class ApiSign {
    private String sign;
    private long expireTime;

    public String getSign() {
        return sign;
    }

    public boolean isExpired() {
        // Seconds are scaled to milliseconds, so an expireTime of 100 counts as expired from
        // 100000 ms on, including that exact moment.
        return expireTime * 1000 <= System.currentTimeMillis();
    }

    public String formatExpireTime() {
        // Uses the device's default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(expireTime * 1000));
    }

    @Override
    public String toString() {
        return "ApiSign{sign='" + sign + "', expireTime=" + expireTime + '}';
    }
}
