/*
 * Adds nothing to AppCompatEditText: the three constructors forward context, attributes and
 * default style attribute unchanged, so all behaviour comes from the superclass and its XML
 * attributes.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ESClearEditText extends AppCompatEditText {

    public ESClearEditText(Context context) {
        super(context);
    }

    public ESClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
