/*
 * A plain LinearLayout: each constructor forwards its arguments, and laying out the children is
 * left wholly to the superclass.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ESNoticeView extends LinearLayout {

    /**
     * For views built in code, with no XML attributes.
     */
    public ESNoticeView(Context context) {
        super(context);
    }

    public ESNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
