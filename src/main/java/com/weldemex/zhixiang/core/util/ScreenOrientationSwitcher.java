/*
 * Turns raw sensor angles into one of four ActivityInfo orientations and calls the listener only
 * when that orientation differs from the last one reported. Angles between the four windows are
 * ignored, so the last position holds until the device is clearly in another.
 */
package com.weldemex.zhixiang.core.util;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Follows the device's sensor and reports the screen orientation (an ActivityInfo
 * SCREEN_ORIENTATION_* value) each time the device turns into another of the four positions.
 */
public class ScreenOrientationSwitcher extends OrientationEventListener {

    private OnChangeListener mChangeListener;
    /**
     * UNSPECIFIED matches none of the four results, so the first recognised position is always
     * reported.
     */
    private int mOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public ScreenOrientationSwitcher(Context context) {
        super(context);
    }

    public void setChangeListener(OnChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        int orientation;
        // Each window is 20 degrees wide with open bounds. For example, 85 gives
        // REVERSE_LANDSCAPE, while exactly 350, exactly 80 and 45 fall in no window and are
        // dropped without a callback.
        if (degrees > 350 || degrees < 10) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees > 80 && degrees < 100) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (degrees > 170 && degrees < 190) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        } else if (degrees > 260 && degrees < 280) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return;
        }
        if (orientation != mOrientation) {
            mOrientation = orientation;
            if (mChangeListener != null) {
                mChangeListener.onChanged(orientation);
            }
        }
    }

    public interface OnChangeListener {
        void onChanged(int orientation);
    }
}
