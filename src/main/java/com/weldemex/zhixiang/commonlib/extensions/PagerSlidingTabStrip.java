/*
 * A HorizontalScrollView subclass with no behavior of its own: its three constructors forward the
 * context, layout attributes and default style to the parent.
 */
package com.weldemex.zhixiang.commonlib.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
