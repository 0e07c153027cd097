/*
 * Reads the ringer mode at construction and again on each updatePrefs call.
 * playBeepSoundAndVibrate beeps only if the last mode it read was normal, and it vibrates whenever
 * a vibrator service exists.
 */
package com.weldemex.zhixiang.core.util.qr.control;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Tells the user that a code was read: a short beep unless the phone is silenced, and a vibration.
 */
public class BeepManager {

    private static final long VIBRATE_MILLIS = 200L;

    private final Activity mActivity;
    private boolean mPlayBeep;
    private ToneGenerator mTone;

    public BeepManager(Activity activity) {
        mActivity = activity;
        updatePrefs();
    }

    public synchronized void updatePrefs() {
        AudioManager audio = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        // Silent and vibrate modes both count as silenced, and a missing audio service turns the
        // beep off.
        mPlayBeep = audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public synchronized void playBeepSoundAndVibrate() {
        if (mPlayBeep) {
            // The tone generator is created on the first beep and then reused, and each beep lasts
            // 150 ms.
            if (mTone == null) {
                mTone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            }
            mTone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_MILLIS);
        }
    }
}
