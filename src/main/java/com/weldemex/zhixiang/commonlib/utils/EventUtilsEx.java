package com.weldemex.zhixiang.commonlib.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class EventUtilsEx {
    private static final Map<View, Long> LAST_CLICKS = new WeakHashMap<>();

    /**
     * True when the same view was clicked less than duration ms ago; such a click is not recorded.
     */
    public static boolean isFastClick(View view, long duration) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICKS.get(view);
        if (last != null && now - last < duration) {
            return true;
        }
        LAST_CLICKS.put(view, now);
        return false;
    }
}
