/*
 * A Material AppBarLayout with three constructors that call super and no overrides, so scrolling
 * and collapsing follow standard AppBarLayout behaviour and each child's scroll flags.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollableAppBarLayout extends AppBarLayout {

    public ScrollableAppBarLayout(Context context) {
        super(context);
    }

    public ScrollableAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
