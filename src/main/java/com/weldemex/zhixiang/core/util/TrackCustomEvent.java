/*
 * Keeps an event name and an optional context taken from its builder, and on track writes one info
 * line to the log under the TrackCustomEvent tag.
 */
package com.weldemex.zhixiang.core.util;

import android.content.Context;
import android.util.Log;

/**
 * A custom analytics event; track() records it in the log.
 */
public class TrackCustomEvent {
    private static final String TAG = "TrackCustomEvent";
    private final Context mContext;
    private final String mEvent;

    private TrackCustomEvent(Builder builder) {
        mContext = builder.mContext;
        mEvent = builder.mEvent;
    }

    public void track() {
        // The caller's simple class name is appended only when a context was set. For example,
        // event "play" set from MainActivity logs "play @ MainActivity", and without a context it
        // logs just "play".
        Log.i(TAG, mContext == null ? mEvent : mEvent + " @ " + mContext.getClass().getSimpleName());
    }

    public static class Builder {
        private Context mContext;
        private String mEvent;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setEvent(String event) {
            mEvent = event;
            return this;
        }

        public TrackCustomEvent build() {
            return new TrackCustomEvent(this);
        }
    }
}
