// Stand-in for the cloud player's media renderer (decoding and drawing of audio and video). No
// media is decoded or drawn: it plays a timeline of the media's length, whose position advances
// with the clock at the set speed while playing and stops at the end. Media downloaded to the
// device is read from its files: an M3U8 play list gives the length, and its keys and segments
// must be there.
package com.weldemex.cloud.player.render;

import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimelineRenderer {
    private static final Pattern KEY_URI = Pattern.compile("URI=\"([^\"]+)\"");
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

    /**
     * Prepares a downloaded play list; false when it, or a key or segment it names, cannot be read.
     */
    public boolean prepare(File playList) {
        long length = 0;
        try {
            for (String line : Files.readAllLines(playList.toPath())) {
                line = line.trim();
                Matcher key = KEY_URI.matcher(line);
                if (line.startsWith("#EXTINF:")) {
                    length += (long) (Double.parseDouble(line.substring(8).split(",")[0]) * 1000);
                } else if (line.startsWith("#EXT-X-KEY") && key.find() && !new File(key.group(1)).canRead()
                        || !line.isEmpty() && !line.startsWith("#") && !new File(line).canRead()) {
                    return false;
                }
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
        prepare(length);
        return length > 0;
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
