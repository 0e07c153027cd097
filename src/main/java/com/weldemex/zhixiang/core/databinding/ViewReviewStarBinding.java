/*
 * Inflates or wraps the view_review_star layout and exposes only its LinearLayout root. bind
 * performs no child lookups, so any inflated view passes as long as it is a LinearLayout.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

/**
 * 组件-星级评价
 */
public final class ViewReviewStarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewReviewStarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReviewStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReviewStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is bound directly and added to parent only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_review_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReviewStarBinding bind(@NonNull View rootView) {
        // With no child views to resolve, this null check is the only validation; it reports the
        // parameter name instead of a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new ViewReviewStarBinding((LinearLayout) rootView);
    }
}
