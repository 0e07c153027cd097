package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers the page while it loads: a spinner, or a tap-to-retry message after an error. It starts
 * out showing the spinner.
 */
public class ESContentLoadingLayout extends FrameLayout {
    private final ProgressBar mProgressBar;
    private final TextView mErrorView;

    public ESContentLoadingLayout(Context context) {
        this(context, null);
    }

    public ESContentLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ESContentLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mErrorView = new TextView(context);
        mErrorView.setGravity(Gravity.CENTER);
        mErrorView.setText("加载失败，点击重试");
        mErrorView.setVisibility(GONE);
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(VISIBLE);
        mErrorView.setVisibility(GONE);
    }

    public void hideLoading() {
        setVisibility(GONE);
    }

    public void showError() {
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mErrorView.setVisibility(VISIBLE);
    }

    /** The listener runs on a tap of the error message, after the spinner is shown again. */
    public void setReloadClickListener(OnClickListener listener) {
        mErrorView.setOnClickListener(v -> {
            showLoading();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
