/*
 * A ViewPager subclass that only forwards its two constructors, so it behaves exactly like the
 * stock ViewPager.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class NoneStateViewPager extends ViewPager {
    public NoneStateViewPager(Context context) {
        super(context);
    }

    public NoneStateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
