/*
 * An AppCompatEditText subclass with no fields or overrides; each of its three constructors hands
 * its arguments to the matching superclass constructor, so it behaves as a plain edit text.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CleanEyeEditTextView extends AppCompatEditText {

    public CleanEyeEditTextView(Context context) {
        super(context);
    }

    public CleanEyeEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanEyeEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
