/*
 * getItemOffsets reads the span count, the view's span index and the orientation from the layout
 * manager. It then splits the gap across the cross axis so each column ends up the same width.
 * Linear and unknown managers count as one span, and the setters change fields that are read each
 * time offsets are computed.
 */
package com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps of `space` px between the items of a list or grid. paddingEdgeSide also puts the gap
 * on the outer sides, paddingStart before the first row; every row gets the gap after it.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private boolean mPaddingEdgeSide = true;
    private boolean mPaddingStart = true;

    public SpaceDecoration(int space) {
        mSpace = space;
    }

    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        mPaddingEdgeSide = paddingEdgeSide;
    }

    public void setPaddingStart(boolean paddingStart) {
        mPaddingStart = paddingStart;
    }

    /** The lists here hold no header or footer rows, so there is nothing to pad. */
    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, leaves outRect as it was
        // given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // These defaults apply when the layout manager is none of the three known kinds: one span,
        // vertical.
        int spanCount = 1;
        int spanIndex = 0;
        boolean vertical = true;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            vertical = ((GridLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            vertical = ((StaggeredGridLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
        } else if (layoutManager instanceof LinearLayoutManager) {
            vertical = ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
        }
        int sideBefore;
        int sideAfter;
        // With space 12 and 3 spans, edge mode gives left/right of 12/4, 8/8 and 4/12, so each
        // column has 16 and each inner gap is 12. Without edges it gives 0/8, 4/4 and 8/0. Integer
        // division can drop a pixel when space is not a multiple of spanCount.
        if (mPaddingEdgeSide) {
            sideBefore = mSpace - spanIndex * mSpace / spanCount;
            sideAfter = (spanIndex + 1) * mSpace / spanCount;
        } else {
            sideBefore = spanIndex * mSpace / spanCount;
            sideAfter = mSpace - (spanIndex + 1) * mSpace / spanCount;
        }
        // The first spanCount adapter positions are treated as the first row and get the leading
        // gap only when paddingStart is on.
        int before = position < spanCount && mPaddingStart ? mSpace : 0;
        if (vertical) {
            outRect.set(sideBefore, before, sideAfter, mSpace);
        } else {
            // In a horizontal list the axes swap: the leading and trailing gaps go left and right,
            // and the span split goes top and bottom.
            outRect.set(before, sideBefore, mSpace, sideAfter);
        }
    }
}
