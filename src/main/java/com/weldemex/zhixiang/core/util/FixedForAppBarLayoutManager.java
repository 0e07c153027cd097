package com.weldemex.zhixiang.core.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager for lists under an AppBarLayout, where a layout pass racing a data
 * change could otherwise crash with an inconsistency IndexOutOfBoundsException.
 */
public class FixedForAppBarLayoutManager extends LinearLayoutManager {

    public FixedForAppBarLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
