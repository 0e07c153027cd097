/*
 * Inflates or wraps the view_select_button layout and exposes its LinearLayout root, the ImageView
 * ivContent and the TextView tvContent. Both inflate overloads pass the inflated view to bind,
 * which looks up the two children in order and builds the binding only when both are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * 选择按钮
 */
public final class ViewSelectButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final TextView tvContent;

    private ViewSelectButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the returned view as the layout root while parent still
        // supplies layout params; attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.view_select_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectButtonBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each lookup, the error message names the view that was not
        // found: a missing tvContent is reported only after ivContent was found.
        missingId: {
            id = R.id.ivContent;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Only reached when both children exist; the root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new ViewSelectButtonBinding((LinearLayout) rootView, ivContent, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
