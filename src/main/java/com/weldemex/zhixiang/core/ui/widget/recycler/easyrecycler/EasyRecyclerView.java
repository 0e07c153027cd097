/*
 * A frame layout offering the three standard view constructors, each handing its arguments
 * unchanged to FrameLayout, with no behaviour of its own.
 */
package com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EasyRecyclerView extends FrameLayout {

    public EasyRecyclerView(Context context) {
        super(context);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
