// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): a stream's audio and video switches; it carries no media, and a screenshot is a blank frame.
package com.baijiayun.bjyrtcsdk.Stream;

import android.graphics.Bitmap;

public abstract class AbstractStream {

    public interface CaptureCallback {
        void onCapture(Bitmap bitmap);
    }

    protected boolean mAudio;
    protected boolean mVideo;
    private boolean mSavedAudio;

    protected AbstractStream(boolean audio, boolean video) {
        mAudio = audio;
        mVideo = video;
    }

    public boolean hasAudio() {
        return mAudio;
    }

    public boolean hasVideo() {
        return mVideo;
    }

    public void setAudioEnabled(boolean enabled) {
        mAudio = enabled;
    }

    public void setVideoEnabled(boolean enabled) {
        mVideo = enabled;
    }

    /** Keeps the audio switch, so that revertAudioEnableState can put it back. */
    public void updateAudioEnabledState() {
        mSavedAudio = mAudio;
    }

    public void revertAudioEnableState() {
        mAudio = mSavedAudio;
    }

    public void saveScreenshot(CaptureCallback callback) {
        callback.onCapture(Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
    }
}
