/*
 * Posts the activity's finish on the main looper five minutes ahead and pushes it back on each
 * onActivity call. onPause and shutdown cancel it, and onResume starts a full five minutes again.
 */
package com.weldemex.zhixiang.core.util.qr.decode;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner after five minutes in which nothing was read, to save the battery.
 */
public class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinish;

    public InactivityTimer(Activity activity) {
        mActivity = activity;
        mFinish = mActivity::finish;
        onActivity();
    }

    public void onActivity() {
        // Removing the callback first keeps a single pending finish, however many times this is
        // called.
        mHandler.removeCallbacks(mFinish);
        mHandler.postDelayed(mFinish, INACTIVITY_DELAY_MS);
    }

    public void onPause() {
        mHandler.removeCallbacks(mFinish);
    }

    public void onResume() {
        onActivity();
    }

    public void shutdown() {
        mHandler.removeCallbacks(mFinish);
    }
}
