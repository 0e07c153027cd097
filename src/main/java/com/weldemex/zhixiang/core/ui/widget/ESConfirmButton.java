/*
 * An AppCompatButton with no behaviour of its own; its three constructors pass straight through,
 * so looks and clicks come entirely from the superclass and layout attributes.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ESConfirmButton extends AppCompatButton {

    public ESConfirmButton(Context context) {
        super(context);
    }

    public ESConfirmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESConfirmButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
