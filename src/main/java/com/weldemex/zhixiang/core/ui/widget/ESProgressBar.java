/*
 * A ProgressBar unchanged in behaviour: the constructors forward to the superclass, so its look
 * comes from the layout attributes and theme alone.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ESProgressBar extends ProgressBar {

    public ESProgressBar(Context context) {
        super(context);
    }

    public ESProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
