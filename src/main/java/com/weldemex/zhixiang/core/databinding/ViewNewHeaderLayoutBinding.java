/*
 * Inflates or wraps the view_new_header_layout layout and exposes its LinearLayout root and the
 * TextView header_title. Both inflate overloads hand the inflated view to bind, which needs only
 * the one child lookup, so it checks it directly without the labeled block the other bindings use.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * header组件
 */
public final class ViewNewHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView headerTitle;

    private ViewNewHeaderLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView headerTitle) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind receives the layout root itself; when
        // attachToParent is true the root is added to parent afterwards, which fails on a null
        // parent.
        View root = inflater.inflate(R.layout.view_new_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNewHeaderLayoutBinding bind(@NonNull View rootView) {
        // The lookup searches below rootView for header_title and yields null when nothing
        // matches, which is turned into the exception below.
        TextView headerTitle = ViewBindings.findChildViewById(rootView, R.id.header_title);
        if (headerTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.header_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout; another root type throws ClassCastException here.
        return new ViewNewHeaderLayoutBinding((LinearLayout) rootView, headerTitle);
    }
}
