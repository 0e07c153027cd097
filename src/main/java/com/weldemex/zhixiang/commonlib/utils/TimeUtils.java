/*
 * Converts server time text and epoch values to milliseconds and renders them as display strings.
 * Numeric input goes through toMillis, which reads small longs as seconds. Text goes through
 * convertMilliSec, which tries a bare number first and then each pattern in ISO_PATTERNS in turn.
 * getLiveTime and getTodayEndTime build on the local-midnight value from getTodayStartTime.
 */
package com.weldemex.zhixiang.commonlib.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The school sends times as ISO 8601 text ("2024-05-01T08:30:00+08:00") or as epoch seconds;
 * the app counts in milliseconds. A long below 10^11 is taken as seconds.
 */
public class TimeUtils {

    /**
     * Shared formatters in the device locale and default time zone; callers pass them to getTime,
     * and getPostDays uses SIMPLE_DATE_FORMAT.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Tried most specific first, because parse accepts a matching prefix: with "yyyy-MM-dd" first,
     * "2024-05-01T08:30:00+08:00" would parse with its time and offset dropped.
     */
    private static final String[] ISO_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    /**
     * 1700000000 is below 10^11, so it is taken as seconds and becomes 1700000000000 ms, while
     * 1700000000000 passes unchanged. 10^11 ms is only about three years past the epoch, so recent
     * millisecond values never fall below the cut.
     */
    private static long toMillis(long time) {
        return time < 100000000000L ? time * 1000 : time;
    }

    /**
     * Milliseconds of an ISO 8601 or epoch-seconds text; 0 when it is neither.
     */
    public static long convertMilliSec(String time) {
        // Null or empty text gives 0, the same value as unreadable text.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // A bare number is epoch time, so "1700000000" and "1700000000000" both yield
            // 1700000000000.
            return toMillis(Long.parseLong(time.trim()));
        } catch (NumberFormatException ignored) {
        }
        // Each pattern gets a fresh formatter with Locale.US; patterns without an offset are read
        // in the default time zone.
        for (String pattern : ISO_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(time.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        // The text was neither a number nor a match for any pattern.
        return 0;
    }

    /**
     * Same as convertMilliSec, whose first pattern already reads offsets such as +08:00 or Z.
     */
    public static long convertUTCTimeToMilliSecond(String time) {
        return convertMilliSec(time);
    }

    /**
     * time may be in seconds or milliseconds; toMillis decides which.
     */
    public static String getTime(SimpleDateFormat format, long time) {
        return format.format(new Date(toMillis(time)));
    }

    public static String getTime(SimpleDateFormat format, Date date) {
        return format.format(date);
    }

    public static String getTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(toMillis(time)));
    }

    public static String getStringTime(String time, String pattern) {
        long millis = convertMilliSec(time);
        // A result of 0 gives "" rather than an epoch date, and that includes empty or unreadable
        // text.
        return millis == 0 ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String convertMills2Date(long time) {
        return getTime(time);
    }

    /**
     * "今天 08:30", "明天 08:30", or "05月01日 08:30" further out.
     */
    public static String getLiveTime(long time) {
        long millis = toMillis(time);
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        // todayStart is local midnight; "today" is [start, start + 86400000) and "tomorrow" is the
        // next 86400000 ms. So 08:30 tomorrow is start + 86400000 + 30600000, which gives "明天
        // 08:30".
        long todayStart = Long.parseLong(getTodayStartTime(0));
        if (millis >= todayStart && millis < todayStart + 86400000L) {
            return "今天 " + hm;
        }
        if (millis >= todayStart + 86400000L && millis < todayStart + 2 * 86400000L) {
            return "明天 " + hm;
        }
        // Times before today, and times two or more days ahead, fall through to the month-day
        // form.
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * How long ago: "刚刚", "5分钟前", "3小时前", "2天前", then the date.
     */
    public static String getPostDays(String time) {
        long millis = convertMilliSec(time);
        // This is elapsed seconds; a future time makes diff negative, so it lands in "刚刚".
        long diff = (System.currentTimeMillis() - millis) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            // Integer division floors, so 119 seconds gives "1分钟前".
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 30 * 86400) {
            // At most "29天前"; 30 days or more shows the date instead.
            return diff / 86400 + "天前";
        }
        return SIMPLE_DATE_FORMAT.format(new Date(millis));
    }

    /**
     * 125 seconds gives "02:05"; minutes go past 59.
     */
    public static String convertSec2Min(long seconds) {
        // 3725 seconds gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 3725 seconds gives "01:02:05".
     */
    public static String convertSec2Hour(long seconds) {
        // Hours are not capped at 24, so 90000 seconds gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Milliseconds, as text, of midnight starting the day that is dayOffset days from today.
     */
    public static String getTodayStartTime(int dayOffset) {
        // The days are added before the time fields are cleared, and Calendar rolls the month and
        // year over as needed.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return String.valueOf(calendar.getTimeInMillis());
    }

    /**
     * The last millisecond, as text, of the day that is dayOffset days from today.
     */
    public static String getTodayEndTime(int dayOffset) {
        // This is the next day's midnight minus 1 ms, so start to end covers the whole day;
        // dayOffset -1 gives the last millisecond of yesterday.
        return String.valueOf(Long.parseLong(getTodayStartTime(dayOffset + 1)) - 1);
    }
}
