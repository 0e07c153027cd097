/*
 * Inflates or wraps the view_status layout and exposes its LinearLayout root, an image, two text
 * views, a TextView used as an action and a content layout. bind looks up btnAction, ivContent,
 * tvContent and tv_proceed in that order and throws with the first missing id's resource name.
 * llContent is never searched for: it is the root itself, so getRoot() and llContent always return
 * the same object.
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
 * 组件-状态
 */
public final class ViewStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView, so the view under btnAction must be a TextView or a subclass.
     */
    @NonNull
    public final TextView btnAction;

    @NonNull
    public final ImageView ivContent;

    /**
     * Same object as rootView; bind fills it by casting the root.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvProceed;

    private ViewStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
            @NonNull ImageView ivContent, @NonNull LinearLayout llContent,
            @NonNull TextView tvContent, @NonNull TextView tvProceed) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivContent = ivContent;
        this.llContent = llContent;
        this.tvContent = tvContent;
        this.tvProceed = tvProceed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind gets the layout root; attachToParent true then adds
        // it to a parent that must be non-null.
        View root = inflater.inflate(R.layout.view_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStatusBinding bind(@NonNull View rootView) {
        int id;
        // id follows each lookup in turn, so the message names the first absent view; if ivContent
        // is missing, neither tvContent nor tv_proceed is looked up.
        missingId: {
            id = R.id.btnAction;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.ivContent;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            // No lookup happens here, so id is left unchanged and llContent cannot trigger the
            // missing-view error; a non-LinearLayout root throws ClassCastException instead.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_proceed;
            TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
            if (tvProceed == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as llContent.
            return new ViewStatusBinding((LinearLayout) rootView, btnAction, ivContent, llContent,
                    tvContent, tvProceed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
