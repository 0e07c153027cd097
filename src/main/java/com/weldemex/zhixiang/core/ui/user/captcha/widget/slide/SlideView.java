/*
 * Builds a drag bar from two stacked children, a centred hint text and a full-width Slider, and
 * passes max, progress, listeners and the enabled state on to the Slider. The hint is shown only
 * while the bar is at its start.
 */
package com.weldemex.zhixiang.core.ui.user.captcha.widget.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The slide captcha bar: a hint text under a Slider that the user drags to move the puzzle piece.
 */
public class SlideView extends FrameLayout {
    private final Slider mSlider;
    private final TextView mTvHint;

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTvHint = new TextView(context);
        mTvHint.setText("向右拖动滑块填充拼图");
        addView(mTvHint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mSlider = new Slider(context);
        // Added after the hint, so the FrameLayout draws the slider over the text.
        addView(mSlider, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public void setMax(int max) {
        mSlider.setMax(max);
    }

    public void setProgress(int progress) {
        mSlider.setProgress(progress);
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        // The listener is wrapped, not set directly, so the hint can follow the progress; each
        // callback forwards to it, so it must not be null.
        mSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only progress 0 shows the hint, so a programmatic reset to 0 brings it back as
                // well.
                mTvHint.setVisibility(progress == 0 ? VISIBLE : INVISIBLE);
                listener.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(seekBar);
            }
        });
    }

    public void setSeekBarTouchListener(OnTouchListener listener) {
        mSlider.setOnTouchListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // ViewGroup.setEnabled does not reach the children, so the Slider is switched too; without
        // this a disabled bar could still be dragged.
        super.setEnabled(enabled);
        mSlider.setEnabled(enabled);
    }
}
