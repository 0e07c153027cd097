/*
 * Builds its children in code: a SwipeRefreshLayout that fills this vertical layout and holds a
 * RecyclerView. One mLoading flag guards both refresh and load-more, so neither callback fires
 * while the other is pending. The RecyclerView starts with no layout manager, so setLinearLayout
 * or getRecyclerView must give it one before rows appear.
 */
package com.weldemex.zhixiang.core.ui.widget.recycler.esrecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A RecyclerView inside a SwipeRefreshLayout: pulling down refreshes, scrolling to the last item
 * loads more. Each gesture reports once until setPullLoadMoreCompleted.
 */
public class ESPullAndLoadRecyclerView extends LinearLayout {

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final RecyclerView mRecyclerView;
    private PullLoadMoreListener mPullLoadMoreListener;
    private boolean mPushRefreshEnable = true;
    /**
     * True from a refresh or load-more callback until setPullLoadMoreCompleted.
     */
    private boolean mLoading;

    public ESPullAndLoadRecyclerView(Context context) {
        this(context, null);
    }

    public ESPullAndLoadRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ESPullAndLoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mSwipeRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mPullLoadMoreListener != null && !mLoading) {
                mLoading = true;
                mPullLoadMoreListener.onRefresh();
            } else {
                // A pull with no listener, or while a load is running, is refused by hiding the
                // spinner at once.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads more only on a downward scroll (dy > 0) once the list cannot scroll
                // further down; mLoading keeps a long fling to the end down to one call.
                if (dy <= 0 || !mPushRefreshEnable || mLoading || mPullLoadMoreListener == null
                        || recyclerView.canScrollVertically(1)) {
                    return;
                }
                mLoading = true;
                mPullLoadMoreListener.onLoadMore();
            }
        });
    }

    public void setLinearLayout() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        mPullLoadMoreListener = listener;
    }

    /**
     * Disabling the swipe layout blocks the pull gesture; load-more is governed separately by
     * setPushRefreshEnable.
     */
    public void setPullRefreshEnable(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public void setPushRefreshEnable(boolean enable) {
        mPushRefreshEnable = enable;
    }

    /**
     * Must be called after each onRefresh or onLoadMore, whether or not the load succeeded, or no
     * further callbacks fire.
     */
    public void setPullLoadMoreCompleted() {
        mLoading = false;
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
