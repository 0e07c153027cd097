/*
 * Inflates or wraps the view_login_switch layout and exposes its LinearLayout root, the TextView
 * tv_switch_text and the plain View v_switch_underline. The inflate overloads delegate to bind,
 * which finds both children by id in that order and throws a NullPointerException naming the first
 * id it cannot find, so an instance is never built with a missing view.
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
 * 登录组件-登录方式切换
 */
public final class ViewLoginSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSwitchText;

    @NonNull
    public final View vSwitchUnderline;

    private ViewLoginSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSwitchText,
            @NonNull View vSwitchUnderline) {
        this.rootView = rootView;
        this.tvSwitchText = tvSwitchText;
        this.vSwitchUnderline = vSwitchUnderline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoginSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoginSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater, so the inflated root is what gets bound;
        // when attachToParent is true it is added to parent by hand, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.view_login_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoginSwitchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so the error path after the block can report which view
        // was absent. If tv_switch_text is missing, the lookup of v_switch_underline never runs.
        missingId: {
            id = R.id.tv_switch_text;
            TextView tvSwitchText = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchText == null) {
                break missingId;
            }

            id = R.id.v_switch_underline;
            View vSwitchUnderline = ViewBindings.findChildViewById(rootView, id);
            if (vSwitchUnderline == null) {
                break missingId;
            }

            // Only reached when both lookups returned non-null views; the root must be a
            // LinearLayout or the cast throws.
            return new ViewLoginSwitchBinding((LinearLayout) rootView, tvSwitchText,
                    vSwitchUnderline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
