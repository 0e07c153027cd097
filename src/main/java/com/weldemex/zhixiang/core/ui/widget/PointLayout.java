/*
 * A LinearLayout subclass whose only members are constructors that forward to super; children are
 * placed along the orientation given in XML or code.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PointLayout extends LinearLayout {

    public PointLayout(Context context) {
        super(context);
    }

    public PointLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
