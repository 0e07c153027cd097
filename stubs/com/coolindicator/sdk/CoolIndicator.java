// Stand-in for com.coolindicator.sdk.CoolIndicator: a thin page-load progress bar; start() shows it
// and advances, complete() fills it and hides it.
package com.coolindicator.sdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CoolIndicator extends ProgressBar {
    private ValueAnimator mAnimator;

    public CoolIndicator(Context context) {
        this(context, null);
    }

    public CoolIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public CoolIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(100);
    }

    public void start() {
        cancel();
        setVisibility(VISIBLE);
        setProgress(0);
        mAnimator = ValueAnimator.ofInt(0, 90);
        mAnimator.setDuration(3000);
        mAnimator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        mAnimator.start();
    }

    public void complete() {
        cancel();
        setProgress(100);
        setVisibility(GONE);
    }

    private void cancel() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
