/*
 * An AppCompatTextView whose one addition is toggleSelected; the selected flag drives any
 * state-list drawables or colours set on it.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button with a selected state that the caller flips.
 */
public class ESSelectButton extends AppCompatTextView {

    public ESSelectButton(Context context) {
        super(context);
    }

    public ESSelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESSelectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call inverts the current state, so two calls restore it.
     */
    public void toggleSelected() {
        setSelected(!isSelected());
    }
}
