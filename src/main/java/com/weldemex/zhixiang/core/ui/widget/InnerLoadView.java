/*
 * A FrameLayout with three pass-through constructors and no overrides, so it measures, lays out
 * and draws its children as a plain FrameLayout.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InnerLoadView extends FrameLayout {

    public InnerLoadView(Context context) {
        super(context);
    }

    public InnerLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
