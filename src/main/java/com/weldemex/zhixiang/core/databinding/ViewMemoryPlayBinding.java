/*
 * Inflates or wraps the view_memory_play layout and exposes its LinearLayout root, the
 * ESNewIconView iv_close and the TextView tv_memory_time. The inflate overloads always end in
 * bind, which resolves the two children in order and builds the binding only if both exist;
 * otherwise it throws with the resource name of the first missing id.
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
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

/**
 * 组件-记忆播放
 */
public final class ViewMemoryPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ESNewIconView ivClose;

    @NonNull
    public final TextView tvMemoryTime;

    private ViewMemoryPlayBinding(@NonNull LinearLayout rootView, @NonNull ESNewIconView ivClose,
            @NonNull TextView tvMemoryTime) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvMemoryTime = tvMemoryTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMemoryPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMemoryPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view equal to the layout root while still
        // using parent for layout params; a true attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_memory_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMemoryPlayBinding bind(@NonNull View rootView) {
        int id;
        // The lookup result is cast to the declared type at assignment, so a view under iv_close
        // that is not an ESNewIconView throws ClassCastException rather than reaching the
        // missing-id message.
        missingId: {
            id = R.id.iv_close;
            ESNewIconView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_memory_time;
            TextView tvMemoryTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMemoryTime == null) {
                break missingId;
            }

            return new ViewMemoryPlayBinding((LinearLayout) rootView, ivClose, tvMemoryTime);
        }
        // getResourceName turns the int id kept from the failed lookup into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
