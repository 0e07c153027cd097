/*
 * A Toolbar that always carries the id R.id.toolBar and offers two ways to add a child view, by
 * default stretched to fill the bar and centred.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.weldemex.zhixiang.core.R;

public class MyToolBar extends Toolbar {

    public MyToolBar(Context context) {
        super(context);
        setId(R.id.toolBar);
    }

    public MyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super has applied the XML attributes, so it overrides any android:id
        // given there.
        setId(R.id.toolBar);
    }

    public MyToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setId(R.id.toolBar);
    }

    public void setCustomView(View view) {
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        super.addView(view, lp);
    }

    public void setCustomView(View view, LayoutParams lp) {
        // The caller's params are used as given, and no gravity is added.
        super.addView(view, lp);
    }
}
