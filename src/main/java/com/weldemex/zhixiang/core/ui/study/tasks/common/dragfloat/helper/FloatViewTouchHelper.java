/*
 * Adds a view to the activity's content frame at the bottom end corner and moves it by translation
 * as the finger drags. A gesture becomes a drag only once the finger has moved farther than the
 * system touch slop from where it went down; otherwise lifting the finger counts as a click. Drags
 * are clamped to the parent's bounds. With near-edge set, a released drag animates sideways to
 * whichever side holds the view's centre. Builder needs both an activity and a view before build.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.common.dragfloat.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts a floating view over an activity's content (bottom right at first) and lets the user drag
 * it; a touch that does not move is a click. With near-edge on, a released view slides to the
 * nearer side.
 */
public class FloatViewTouchHelper implements View.OnTouchListener {

    private final View mView;
    private final boolean mNeedNearEdge;
    private final int mTouchSlop;
    /**
     * Raw screen positions are used because translation moves the view itself, so positions
     * relative to the view would shift during the drag.
     */
    private float mDownRawX;
    private float mDownRawY;
    /**
     * Translation at touch down; each move sets the translation to this start plus the total
     * finger offset, so rounding errors do not add up.
     */
    private float mStartX;
    private float mStartY;
    private boolean mDragging;

    private FloatViewTouchHelper(Builder builder) {
        mView = builder.mView;
        mNeedNearEdge = builder.mNeedNearEdge;
        // Builder's activity must be set, since it supplies the touch slop, the density and the
        // content frame.
        mTouchSlop = ViewConfiguration.get(builder.mActivity).getScaledTouchSlop();
        ViewGroup content = builder.mActivity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        // The margins are 16 dp on each side and five times that, 80 dp, at the bottom; at density
        // 2 that is 32 px and 160 px.
        int margin = (int) (16 * builder.mActivity.getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin * 5);
        content.addView(mView, params);
        mView.setOnTouchListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = v.getTranslationX();
                mStartY = v.getTranslationY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // The distance is the straight-line offset: dx 3 and dy 4 give 5 px, which starts
                // a drag only if the slop is below 5.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    moveTo(v, mStartX + dx, mStartY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A touch that never passed the slop is a click, so the view's click listener
                // still fires even though this listener consumes every event.
                if (!mDragging) {
                    v.performClick();
                } else if (mNeedNearEdge) {
                    nearEdge(v);
                }
                return true;
            default:
                // Returning false for other actions, such as a cancel, leaves the drag state as it
                // was until the next touch down.
                return false;
        }
    }

    /**
     * Keeps the view inside its parent.
     */
    private void moveTo(View v, float translationX, float translationY) {
        View parent = (View) v.getParent();
        if (parent != null) {
            // Bounds are translation offsets from the laid-out position: a view laid out at left
            // 900 and right 1000 in a 1080-wide parent may move from -900 to 80.
            float minX = -v.getLeft();
            float maxX = parent.getWidth() - v.getRight();
            float minY = -v.getTop();
            float maxY = parent.getHeight() - v.getBottom();
            translationX = Math.max(minX, Math.min(maxX, translationX));
            translationY = Math.max(minY, Math.min(maxY, translationY));
        }
        v.setTranslationX(translationX);
        v.setTranslationY(translationY);
    }

    private void nearEdge(View v) {
        View parent = (View) v.getParent();
        if (parent == null) {
            return;
        }
        // The centre in parent coordinates includes the current translation, so it is where the
        // view is drawn, not where it was laid out.
        float center = v.getLeft() + v.getTranslationX() + v.getWidth() / 2f;
        // Either target puts the view flush with the parent's left or right edge; the vertical
        // translation is kept.
        float target = center < parent.getWidth() / 2f ? -v.getLeft() : parent.getWidth() - v.getRight();
        v.animate().translationX(target).setDuration(200).start();
    }

    public static class Builder {
        private View mView;
        private boolean mNeedNearEdge;
        private Activity mActivity;

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setNeedNearEdge(boolean needNearEdge) {
            mNeedNearEdge = needNearEdge;
            return this;
        }

        public Builder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public FloatViewTouchHelper build() {
            return new FloatViewTouchHelper(this);
        }
    }
}
