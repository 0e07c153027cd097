/*
 * An AppCompatSeekBar with no behaviour of its own: each of its three constructors passes its
 * arguments unchanged to the matching superclass constructor, so it acts exactly like the plain
 * seek bar.
 */
package com.weldemex.zhixiang.core.ui.user.captcha.widget.slide;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The drag bar of the slide captcha.
 */
public class Slider extends AppCompatSeekBar {

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
