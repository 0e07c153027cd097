package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The list divider: the drawable given to setDrawable between rows (orientation 1 = vertical) or
 * columns (0 = horizontal).
 */
public class ESDividerItemDecoration extends DividerItemDecoration {

    public ESDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
