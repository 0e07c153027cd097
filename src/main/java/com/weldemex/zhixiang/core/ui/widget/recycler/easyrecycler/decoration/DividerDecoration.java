/*
 * getItemOffsets reserves mHeight pixels below each row except the last, and onDraw paints a
 * rectangle into that space for each attached child. Both use isLast to skip the final adapter
 * position.
 */
package com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour and height between the rows of a vertical list, inset by
 * paddingLeft and paddingRight. No line follows the last row.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mHeight;
    private final int mPaddingLeft;
    private final int mPaddingRight;

    public DividerDecoration(int color, int height) {
        this(color, height, 0, 0);
    }

    public DividerDecoration(int color, int height, int paddingLeft, int paddingRight) {
        mPaint.setColor(color);
        mHeight = height;
        mPaddingLeft = paddingLeft;
        mPaddingRight = paddingRight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no adapter isLast is false, so every row gets the gap.
        if (!isLast(parent, view)) {
            outRect.bottom = mHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line spans the list's inner width minus the extra insets; in a 400 px list with 16
        // px padding on each side and insets of 10, it runs from 26 to 374.
        int left = parent.getPaddingLeft() + mPaddingLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - mPaddingRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent, child)) {
                continue;
            }
            // Starts below the child's bottom margin, which is the top of the space reserved by
            // getItemOffsets.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }

    private static boolean isLast(RecyclerView parent, View view) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Compares the view's adapter position with itemCount - 1; for 5 items only position 4 is
        // last.
        return adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }
}
