/*
 * A FrameLayout with nothing added: children stack as in the superclass, and each constructor
 * forwards its arguments unchanged.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ESShadowLayout extends FrameLayout {

    public ESShadowLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this one with the XML attributes.
     */
    public ESShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
