// Stand-in for the cloud player's media renderer (decoding and drawing of audio and video). No
// media is decoded or drawn: it plays a timeline of the media's length, whose position advances
// with the clock at the set speed while playing and stops at the end.
package com.weldemex.cloud.player.render;

import android.os.SystemClock;

public class TimelineRenderer {
    private long mLength;
    private long mBase;
    private long mStartedAt;
    private float mSpeed = 1f;
    private boolean mPlaying;

    public void prepare(long lengthMs) {
        mLength = lengthMs;
        mBase = 0;
        mPlaying = false;
    }

    public void play() {
        if (!mPlaying) {
            mStartedAt = SystemClock.uptimeMillis();
            mPlaying = true;
        }
    }

    public void pause() {
        mBase = getPosition();
        mPlaying = false;
    }

    public void seekTo(long positionMs) {
        mBase = Math.max(0, Math.min(positionMs, mLength));
        mStartedAt = SystemClock.uptimeMillis();
    }

    public void setSpeed(float speed) {
        mBase = getPosition();
        mStartedAt = SystemClock.uptimeMillis();
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public boolean isPlaying() {
        return mPlaying && getPosition() < mLength;
    }

    public long getPosition() {
        long position = mPlaying ? mBase + (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed) : mBase;
        return Math.min(position, mLength);
    }

    public long getLength() {
        return mLength;
    }

    /** Milliseconds of clock time until the end at the current speed. */
    public long getRemainingClockTime() {
        return (long) ((mLength - getPosition()) / mSpeed);
    }

    public void release() {
        mPlaying = false;
        mBase = 0;
        mLength = 0;
    }
}
