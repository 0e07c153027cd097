/*
 * Behaves exactly as an AppCompatTextView; its three constructors only forward context, attributes
 * and default style to the superclass.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ESNewIconView extends AppCompatTextView {

    public ESNewIconView(Context context) {
        super(context);
    }

    public ESNewIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A defStyleAttr of 0 takes no default style from the theme.
     */
    public ESNewIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
