package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Subclasses the pull-to-refresh PtrClassicFrameLayout without adding fields or overrides; each
 * constructor forwards to its superclass counterpart, so refresh handling, header and gestures are
 * the library's own.
 */
public class FixPtrClassicFrameLayout extends PtrClassicFrameLayout {

    public FixPtrClassicFrameLayout(Context context) {
        super(context);
    }

    public FixPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixPtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
