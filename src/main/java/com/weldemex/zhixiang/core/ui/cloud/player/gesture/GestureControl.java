/*
 * Turns the raw touches of one view into tap and drag events for a single GestureListener. A
 * GestureDetector receives every touch through the view's touch listener. onDown records the start
 * point and clears the drag direction, the first onScroll of a gesture fixes the direction, and
 * each later scroll reports the start and current coordinate for that direction. When the finger
 * lifts or the gesture is cancelled after a classified drag, onGestureEnd fires once. The lock
 * flag is read on every event, so setLockControl takes effect mid-use.
 */
package com.weldemex.zhixiang.core.ui.cloud.player.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reads touches on a view as taps or drags: a drag that starts sideways is horizontal, an upright
 * one is left or right by the half of the view it starts in. While locked only taps pass.
 */
public class GestureControl {
    private final GestureDetector mDetector;
    private GestureListener mListener;
    private boolean mLockControl;
    /**
     * One of the four constants below. It is NONE between gestures and until the first scroll of a
     * gesture, which then fixes it for the rest of that gesture.
     */
    private int mDirection;
    private float mStartX;
    private float mStartY;

    private static final int NONE = 0;
    private static final int HORIZONTAL = 1;
    private static final int LEFT = 2;
    private static final int RIGHT = 3;

    @SuppressLint("ClickableViewAccessibility")
    public GestureControl(Context context, View view) {
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mDirection = NONE;
                mStartX = e.getX();
                mStartY = e.getY();
                // Returning true claims the gesture. The touch listener hands this back for
                // ACTION_DOWN, and without it the view would get no further moves to scroll on.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) {
                    mListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mListener != null && !mLockControl) {
                    mListener.onDoubleTap();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mLockControl || mListener == null) {
                    // A locked drag is dropped and leaves mDirection at NONE, so no onGestureEnd
                    // follows it.
                    return false;
                }
                if (mDirection == NONE) {
                    // Ties go horizontal. Example: a start of (100, 200) and a first scroll at
                    // (130, 210) gives 30 >= 10, so HORIZONTAL. A first scroll at (105, 260) is
                    // vertical, and a start x of 100 in a 1080-wide view gives LEFT.
                    if (Math.abs(e2.getX() - mStartX) >= Math.abs(e2.getY() - mStartY)) {
                        mDirection = HORIZONTAL;
                    } else {
                        mDirection = mStartX < view.getWidth() / 2f ? LEFT : RIGHT;
                    }
                }
                if (mDirection == HORIZONTAL) {
                    // The listener gets the gesture's absolute start and current coordinates, not
                    // the per-step distanceX or distanceY.
                    mListener.onHorizontalDistance(mStartX, e2.getX());
                } else if (mDirection == LEFT) {
                    mListener.onLeftVerticalDistance(mStartY, e2.getY());
                } else {
                    mListener.onRightVerticalDistance(mStartY, e2.getY());
                }
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> {
            boolean handled = mDetector.onTouchEvent(event);
            int action = event.getActionMasked();
            // Checked after the detector has seen the event. Taps never set mDirection, so only
            // drags end with onGestureEnd, and resetting first keeps it to one call per gesture.
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                    && mDirection != NONE && mListener != null) {
                mDirection = NONE;
                mListener.onGestureEnd();
            }
            return handled;
        });
    }

    public void setLockControl(boolean lockControl) {
        mLockControl = lockControl;
    }

    public void setOnGestureControlListener(GestureListener listener) {
        mListener = listener;
    }

    public interface GestureListener {
        void onHorizontalDistance(float startX, float nowX);

        void onLeftVerticalDistance(float startY, float nowY);

        void onRightVerticalDistance(float startY, float nowY);

        void onGestureEnd();

        void onSingleTap();

        void onDoubleTap();
    }
}
