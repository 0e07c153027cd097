/*
 * A text view adding nothing to AppCompatTextView: each constructor passes its arguments unchanged
 * to the matching superclass one.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ESLabelView extends AppCompatTextView {

    public ESLabelView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this one with the XML attributes.
     */
    public ESLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
