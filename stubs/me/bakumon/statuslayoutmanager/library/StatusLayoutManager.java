// Stand-in for me.bakumon.statuslayoutmanager.library.StatusLayoutManager: puts a loading, empty or
// error view in the place of the content view inside its parent, and puts the content back.
package me.bakumon.statuslayoutmanager.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatusLayoutManager {
    private final View mContentLayout;
    private final String mEmptyText;
    private final String mErrorText;
    private final OnStatusChildClickListener mListener;
    private View mLoadingLayout;
    private View mEmptyLayout;
    private View mErrorLayout;
    private View mCurrentLayout;

    private StatusLayoutManager(Builder builder) {
        mContentLayout = builder.mContentLayout;
        mEmptyText = builder.mEmptyText;
        mErrorText = builder.mErrorText;
        mListener = builder.mListener;
        mCurrentLayout = mContentLayout;
    }

    public void showLoadingLayout() {
        if (mLoadingLayout == null) {
            FrameLayout frame = new FrameLayout(mContentLayout.getContext());
            frame.addView(new ProgressBar(mContentLayout.getContext()),
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mLoadingLayout = frame;
        }
        replace(mLoadingLayout);
    }

    public void showEmptyLayout() {
        if (mEmptyLayout == null) {
            mEmptyLayout = createText(mEmptyText);
            mEmptyLayout.setOnClickListener(v -> {
                if (mListener != null) mListener.onEmptyChildClick(v);
            });
        }
        replace(mEmptyLayout);
    }

    public void showErrorLayout() {
        if (mErrorLayout == null) {
            mErrorLayout = createText(mErrorText);
            mErrorLayout.setOnClickListener(v -> {
                if (mListener != null) mListener.onErrorChildClick(v);
            });
        }
        replace(mErrorLayout);
    }

    public void showSuccessLayout() {
        replace(mContentLayout);
    }

    /**
     * Unlike the library, whose default empty and error layouts hold an image, text and a separate
     * click view that alone fires the listener, this stub shows only a centred TextView and treats
     * a tap anywhere on it as the child click.
     */
    private View createText(String text) {
        Context context = mContentLayout.getContext();
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

    private void replace(View layout) {
        if (layout == mCurrentLayout) {
            return;
        }
        ViewGroup parent = (ViewGroup) mCurrentLayout.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(mCurrentLayout);
        ViewGroup.LayoutParams params = mContentLayout.getLayoutParams();
        parent.removeView(mCurrentLayout);
        if (layout != mContentLayout && layout.getId() == View.NO_ID) {
            // The status view takes the content's place and id, but not its saved state.
            layout.setId(mContentLayout.getId());
            layout.setSaveFromParentEnabled(false);
        }
        parent.addView(layout, index, params);
        mCurrentLayout = layout;
    }

    public static class Builder {
        private final View mContentLayout;
        private String mEmptyText = "暂无数据";
        private String mErrorText = "加载失败，点击重试";
        private OnStatusChildClickListener mListener;

        public Builder(View contentLayout) {
            mContentLayout = contentLayout;
        }

        public Builder setDefaultEmptyText(String text) {
            mEmptyText = text;
            return this;
        }

        public Builder setDefaultErrorText(String text) {
            mErrorText = text;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            mListener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
