/*
 * Inflates or wraps the view_status_empty layout and exposes its LinearLayout root, the ImageView
 * iv_status_empty_img, the TextView tv_status_empty_content and llContent. bind looks up the image
 * first and the text second, and throws a NullPointerException with the first missing id's
 * resource name. llContent is taken from the root itself, so it and getRoot() always refer to the
 * same LinearLayout.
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
 * 组件-状态空。
 */
public final class ViewStatusEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatusEmptyImg;

    /**
     * Holds the root view, not a separate child.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvStatusEmptyContent;

    private ViewStatusEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivStatusEmptyImg, @NonNull LinearLayout llContent,
            @NonNull TextView tvStatusEmptyContent) {
        this.rootView = rootView;
        this.ivStatusEmptyImg = ivStatusEmptyImg;
        this.llContent = llContent;
        this.tvStatusEmptyContent = tvStatusEmptyContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root for binding; attaching afterwards on
        // request requires a non-null parent.
        View root = inflater.inflate(R.layout.view_status_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStatusEmptyBinding bind(@NonNull View rootView) {
        int id;
        // id records each lookup's target; if iv_status_empty_img is missing, the text lookup
        // never runs and the message names the image id.
        missingId: {
            id = R.id.iv_status_empty_img;
            ImageView ivStatusEmptyImg = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusEmptyImg == null) {
                break missingId;
            }

            // Casting the root here adds no lookup and leaves id unchanged; a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tv_status_empty_content;
            TextView tvStatusEmptyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusEmptyContent == null) {
                break missingId;
            }

            // Built only when both lookups succeeded; the root appears twice, as rootView and as
            // llContent.
            return new ViewStatusEmptyBinding((LinearLayout) rootView, ivStatusEmptyImg, llContent,
                    tvStatusEmptyContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
