/*
 * getItemOffsets reserves the gap after each item and onDraw paints that gap, so both must use the
 * same orientation test to stay in step. The orientation is compared with
 * LinearLayoutManager.VERTICAL, and any other value is treated as horizontal.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of `spacing` px filled with `color` after every item of a linear list, below the rows of a
 * vertical list or right of the items of a horizontal one.
 */
public class LinearSpacingDivider extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mSpacing;
    private final Paint mPaint = new Paint();

    /**
     * spacing is in pixels, not dp, and color is an ARGB int.
     */
    public LinearSpacingDivider(Context context, int orientation, int spacing, int color) {
        mOrientation = orientation;
        mSpacing = spacing;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // The last item also gets a gap, because every item is treated alike.
            outRect.set(0, 0, 0, mSpacing);
        } else {
            outRect.set(0, 0, mSpacing, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, so gaps are painted just for items on screen; onDraw
        // runs before the items are drawn, so an item that overlaps its gap covers it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // A row with bottom 300 and spacing 8 gets a band from y 300 to 308 across the
                // row's width.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSpacing, mPaint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSpacing, child.getBottom(), mPaint);
            }
        }
    }
}
