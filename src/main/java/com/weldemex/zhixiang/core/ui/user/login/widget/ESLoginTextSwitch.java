/*
 * Adds no behaviour of its own: each constructor forwards unchanged to LinearLayout, so it lays
 * out its children exactly as a plain LinearLayout does.
 */
package com.weldemex.zhixiang.core.ui.user.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ESLoginTextSwitch extends LinearLayout {

    public ESLoginTextSwitch(Context context) {
        super(context);
    }

    public ESLoginTextSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESLoginTextSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
