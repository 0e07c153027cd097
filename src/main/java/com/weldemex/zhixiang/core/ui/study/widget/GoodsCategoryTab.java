package com.weldemex.zhixiang.core.ui.study.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A filter tab over a goods list: its text and an arrow that points up while the tab's panel is
 * open (selected) and down when it is closed (normal).
 */
public class GoodsCategoryTab extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFFFF0022;
    private static final int COLOR_NORMAL = Color.DKGRAY;
    private final TextView mTvText;
    private final TextView mTvArrow;
    private boolean mNormal = true;

    public GoodsCategoryTab(Context context) {
        this(context, null);
    }

    public GoodsCategoryTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsCategoryTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mTvText = new TextView(context);
        mTvText.setSingleLine();
        // The tab's word until a choice is made (android:text in its layout).
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTvText.setText(array.getText(0));
        array.recycle();
        mTvArrow = new TextView(context);
        addView(mTvText);
        addView(mTvArrow);
        setNormal();
    }

    public void setTabText(String text) {
        mTvText.setText(text);
    }

    public void setNormal() {
        mNormal = true;
        mTvText.setTextColor(COLOR_NORMAL);
        mTvArrow.setTextColor(COLOR_NORMAL);
        mTvArrow.setText(" ▾");
    }

    public void setSelected() {
        mNormal = false;
        mTvText.setTextColor(COLOR_SELECTED);
        mTvArrow.setTextColor(COLOR_SELECTED);
        mTvArrow.setText(" ▴");
    }

    public boolean isNormal() {
        return mNormal;
    }
}
