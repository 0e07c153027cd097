package com.weldemex.zhixiang.core.ui.study;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager whose smooth scroll has an adjustable speed and snap: the
 * scroll type is a LinearSmoothScroller snap preference (-1 start, 0 any, 1 end), so a category
 * clicked in one list brings its goods title to the top of the other.
 */
public class AdjustLinearLayoutManager extends LinearLayoutManager {

    private float mMillisecondsPerInch = 25f;
    private int mScrollType = LinearSmoothScroller.SNAP_TO_ANY;

    public AdjustLinearLayoutManager(Context context) {
        super(context);
    }

    public void setMillisecondsPerInch(float millisecondsPerInch) {
        mMillisecondsPerInch = millisecondsPerInch;
    }

    public void setScrollType(int scrollType) {
        mScrollType = scrollType;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return mScrollType;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return mMillisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
