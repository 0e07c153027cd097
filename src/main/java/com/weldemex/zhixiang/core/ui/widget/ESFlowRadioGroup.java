/*
 * A RadioGroup with two pass-through constructors; its buttons are laid out in one row or column
 * and checked exactly as RadioGroup does.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class ESFlowRadioGroup extends RadioGroup {

    public ESFlowRadioGroup(Context context) {
        super(context);
    }

    public ESFlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
