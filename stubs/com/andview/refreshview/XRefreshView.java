// Stand-in for com.andview.refreshview.XRefreshView: the pull-to-refresh container, used here only
// as a layout type, so it is a plain vertical LinearLayout.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XRefreshView extends LinearLayout {
    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
