/*
 * A FrameLayout with only pass-through constructors, so children are stacked and placed by their
 * gravity exactly as in a plain FrameLayout.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ESFloatLayout extends FrameLayout {

    public ESFloatLayout(Context context) {
        super(context);
    }

    public ESFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
