/*
 * Turns drags and taps on a player controller view into seek previews, window brightness and
 * music-stream volume changes. setControllerView wraps the view in a GestureControl. That
 * GestureControl's listener applies each effect first, then passes the raw event on to the
 * listener given to setOnGestureControlListener, if one is set. The lock flag is stored so it
 * reaches a GestureControl created later. Brightness is remembered as a percent across drags,
 * while volume is re-read from the AudioManager on each call.
 */
package com.weldemex.zhixiang.core.ui.cloud.player.helper;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import com.weldemex.zhixiang.core.ui.cloud.player.gesture.GestureControl;
import com.weldemex.zhixiang.core.ui.cloud.player.view.CloudPlayerControllerView;

import java.lang.ref.WeakReference;

public class ControllerViewTouchHelper {
    private GestureControl mGestureControl;
    private GestureControl.GestureListener mGestureListener;
    private CloudPlayerControllerView mControllerView;
    /**
     * Stored here too so setControllerView can apply a lock that was set before any GestureControl
     * existed.
     */
    private boolean mLockControl;
    private float mVol;
    /**
     * Brightness percent that each left-side drag is measured from; it starts at 0 and is replaced
     * after every drag step.
     */
    private int mCurrentBrightness;
    private float mCurrentVol;
    private AudioManager mAudioManager;
    private int mAudioMax;
    private WeakReference<Activity> mActivityRef;

    public ControllerViewTouchHelper(Activity activity) {
        if (activity == null){
            return;
        }
        mAudioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Read once; vertical drags are scaled against this maximum to get volume steps.
        mAudioMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mActivityRef = new WeakReference<>(activity);
    }

    public void setLockControl(boolean state) {
        mLockControl = state;
        if (mGestureControl != null) {
            mGestureControl.setLockControl(mLockControl);
        }
    }

    public void setOnGestureControlListener(GestureControl.GestureListener listener) {
        mGestureListener = listener;
    }

    public void setControllerView(CloudPlayerControllerView view) {
        mControllerView = view;
        // Each call replaces any earlier GestureControl; the view must be non-null since its
        // context is read.
        mGestureControl = new GestureControl(
                mControllerView.getContext(),
                mControllerView
        );

        mGestureControl.setLockControl(mLockControl);
        mGestureControl.setOnGestureControlListener(new GestureControl.GestureListener() {


            @Override
            public void onHorizontalDistance(float startX, float nowX) {
                long duration = mControllerView.getPlayerDuration();
                long currentTime = mControllerView.getCurrentPositionTime();
                // The full view width stands for the whole duration: width 1000, duration 600 and
                // a 250-pixel drag give 150 before getTargetPosition damps it. The pixel delta is
                // cast to long before the multiply, so fractions of a pixel are dropped.
                long distance = (long) (nowX - startX) * duration / mControllerView.getWidth();
                int targetPosition = getTargetPosition(duration, currentTime, distance);
                mControllerView.updateChangeBarView(targetPosition);
                if (mGestureListener != null) {
                    mGestureListener.onHorizontalDistance(startX, nowX);
                }
            }

            @Override
            public void onLeftVerticalDistance(float startY, float nowY) {
                // Drag as a percent of view height, positive downward: 200 pixels down on an
                // 800-pixel view gives 25.
                int value = (int) ((nowY - startY) * 100 / mControllerView.getHeight());
                // 设置最新的亮度值
                int target = getTargetBrightnessPercent(value);
                setWindowBrightness(target);
                mCurrentBrightness = target;
                if (mGestureListener != null) {
                    mGestureListener.onLeftVerticalDistance(startY, nowY);
                }
            }

            @Override
            public void onRightVerticalDistance(float startY, float nowY) {
                int value = (int) ((nowY - startY) * 100 / mControllerView.getHeight());
                changeTargetVolume(value);
                if (mGestureListener != null) {
                    mGestureListener.onRightVerticalDistance(startY, nowY);
                }
            }


            @Override
            public void onGestureEnd() {
                if (mGestureListener != null) {
                    mGestureListener.onGestureEnd();
                }
            }

            @Override
            public void onSingleTap() {
                if (mGestureListener != null) {
                    mGestureListener.onSingleTap();
                }
            }

            @Override
            public void onDoubleTap() {
                if (mGestureListener != null) {
                    mGestureListener.onDoubleTap();
                }
            }
        });
    }

    /**
     * Damps the raw distance more for longer media, then clamps the target to 0..total. total is
     * divided by 60 twice: 7200 gives an hour count of 2, so distance is divided by 10; 1200 gives
     * a count of 20, so it is divided by 3; below 240 it is used unchanged.
     */
    public int getTargetPosition(long total, long currentPosition, long distance) {
        // 对total进行分钟级别的转换
        long minutes = total / 60;
        // 确定小时数
        int hourCount = (int) (minutes / 60);
        // 确定分钟数
        int minCount = (int) (minutes % 60);
        if (hourCount >= 1) {
            // 设置step
            distance /= 10;
        } else if (minCount > 30) {
            distance /= 5;
        } else if (minCount > 10) {
            distance /= 3;
        } else if (minCount > 3) {
            distance /= 2;
        }

        long target = distance + currentPosition;
        if (target < 0) {
            target = 0;
        }
        return (int) (target > total ? total : target);
    }

    private void setWindowBrightness(int brightness) {
        if (mActivityRef.get() == null){
            return;
        }
        Window window = mActivityRef.get().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // screenBrightness takes a fraction, so 50 becomes 0.5f.
        lp.screenBrightness = brightness / 100f;
        window.setAttributes(lp);
    }

    /**
     * Subtracts the drag percent from the stored value, so an upward drag brightens: 40 minus -20
     * gives 60. Results above 100 become 100 and negative results become 1.
     */
    public int getTargetBrightnessPercent(int value) {
        //向上递增
        int target = mCurrentBrightness - value;
        if (target > 100) {
            target = 100;
        } else if (target < 0) {
            target = 1;
        }
        return target;
    }

    /**
     * Sets the level silently first, and repeats the set with FLAG_SHOW_UI if the stream reads
     * back a different level. The final ADJUST_SAME leaves the level as is but shows the system
     * volume UI.
     */
    private void setAudioVolume(int value) {
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
        if (value != mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) {
            // 最大和最小调节系统的音量都要显示那个display的进度条
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_SHOW_UI);
        }
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
    }


    /**
     * An upward drag raises volume in proportion to the stream maximum: max 15, value -20 and
     * current 5 give dis 3 and target 8. Moves under 0.1 percent are ignored, and the result is
     * clamped to 0..max and truncated.
     */
    public void changeTargetVolume(float value) {
        mVol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (Math.abs(value) < 0.1) {
            return;
        }
        //检查调节
        float dis = -mAudioMax * value / 100;
        mCurrentVol = mVol + dis;
        mCurrentVol = Math.max(mCurrentVol, 0);
        mCurrentVol = Math.min(mCurrentVol, mAudioMax);
        int target = (int) mCurrentVol;
        if (dis != 0) {
            setAudioVolume(target);
        }
    }
}
