/*
 * Counts down a remaining viewing time given in whole seconds, running only between resume and
 * stop, and calls the listener once when it reaches zero. mRemainMillis holds the time left and
 * mRunningSince holds the uptime at the last start, or -1 while paused. A stop folds the elapsed
 * span into the remainder. After the countdown finishes or onDestroy runs, further resumes do
 * nothing.
 */
package com.weldemex.zhixiang.core.ui.study.common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The time a learner may still watch or listen to a media task (seconds, as the school gives it).
 * It counts down while running (from the screen's resume, or onResume, until onStop) and tells the
 * listener once when it is used up.
 */
public class MediaRemainTimeHelper {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final RemainTimeListener mListener;
    private final String mType;
    private long mRemainMillis;
    private long mRunningSince = -1;
    private boolean mFinished;
    private final Runnable mFinishRunnable = this::finish;

    private MediaRemainTimeHelper(Builder builder) {
        // Example: a remaining time of 90 becomes 90000 ms; 30 s of running followed by a stop
        // leaves 60000 for the next resume.
        mRemainMillis = builder.mRemainTime * 1000L;
        mListener = builder.mListener;
        mType = builder.mType;
    }

    public void onInvoke(LifecycleOwner owner) {
        // Pause stops the count, so time runs only while the owner is resumed; destroy ends the
        // count for good.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                onStop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy();
            }
        });
    }

    public void onResume() {
        // A second resume while running would post the finish twice, so it returns early.
        if (mFinished || mRunningSince >= 0) {
            return;
        }
        mRunningSince = SystemClock.uptimeMillis();
        // A negative remainder is clamped to 0, which finishes on the next turn of the main loop.
        mHandler.postDelayed(mFinishRunnable, Math.max(0, mRemainMillis));
    }

    public void onStop() {
        if (mRunningSince < 0) {
            return;
        }
        mHandler.removeCallbacks(mFinishRunnable);
        mRemainMillis -= SystemClock.uptimeMillis() - mRunningSince;
        mRunningSince = -1;
    }

    public void onDestroy() {
        onStop();
        mFinished = true;
    }

    private void finish() {
        mRunningSince = -1;
        mRemainMillis = 0;
        mFinished = true;
        if (mListener != null) {
            mListener.onRemainTimeFinished();
        }
    }

    public String getType() {
        return mType;
    }

    public interface RemainTimeListener {
        void onRemainTimeFinished();
    }

    public static class Builder {
        private int mRemainTime;
        private RemainTimeListener mListener;
        private String mType = "video";

        public Builder setRemainTime(int remainTime) {
            mRemainTime = remainTime;
            return this;
        }

        public Builder setRemainTimeListener(RemainTimeListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setType(String type) {
            mType = type;
            return this;
        }

        public MediaRemainTimeHelper build() {
            return new MediaRemainTimeHelper(this);
        }
    }
}
