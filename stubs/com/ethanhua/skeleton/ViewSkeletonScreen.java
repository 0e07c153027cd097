// Stand-in for com.ethanhua.skeleton.ViewSkeletonScreen: show() puts a placeholder layout in the
// view's place in its parent, hide() restores the view.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mActualView;
    private final int mSkeletonResID;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mSkeletonResID = builder.mSkeletonLayoutResID;
    }

    @Override
    public void show() {
        swap(mActualView, getSkeletonView());
    }

    @Override
    public void hide() {
        if (mSkeletonView != null) {
            swap(mSkeletonView, mActualView);
        }
    }

    /**
     * The inflated placeholder is shown as it is, with no animation. The library's
     * ViewSkeletonScreen wraps it in a shimmer layout by default.
     */
    private View getSkeletonView() {
        if (mSkeletonView == null) {
            ViewGroup parent = (ViewGroup) mActualView.getParent();
            mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mSkeletonResID, parent, false);
            if (mSkeletonView.getId() == View.NO_ID) {
                mSkeletonView.setId(mActualView.getId());
            }
        }
        return mSkeletonView;
    }

    private static void swap(View current, View replacement) {
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent == null || current == replacement) {
            return;
        }
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams params = current.getLayoutParams();
        parent.removeView(current);
        if (replacement.getParent() != null) {
            ((ViewGroup) replacement.getParent()).removeView(replacement);
        }
        parent.addView(replacement, index, params);
    }

    public static class Builder {
        private final View mView;
        private int mSkeletonLayoutResID;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(@LayoutRes int skeletonLayoutResID) {
            mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
