/*
 * Inflates or wraps the view_loading_button layout and exposes its RelativeLayout root together
 * with the ImageView iv_loading and the TextView tv_loading. Both inflate overloads end in bind,
 * which looks up each child by id and builds the binding only when both lookups succeed, so a
 * constructed binding holds only non-null views.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * 加载按钮
 */
public final class ViewLoadingButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvLoading;

    private ViewLoadingButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLoading, @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false even when attaching, so parent only supplies layout
        // params and the call returns the layout root rather than parent. A null parent combined
        // with attachToParent true fails at parent.addView with a NullPointerException.
        View root = inflater.inflate(R.layout.view_loading_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so leaving this labeled block names the first view not
        // found. For example, if iv_loading is found but tv_loading is not, the exception message
        // carries the resource name of tv_loading.
        missingId: {
            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; a root of any other type
            // throws ClassCastException here instead of the missing-view error.
            return new ViewLoadingButtonBinding((RelativeLayout) rootView, ivLoading, tvLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
