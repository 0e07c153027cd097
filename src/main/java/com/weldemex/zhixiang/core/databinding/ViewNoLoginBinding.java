/*
 * Inflates or wraps the view_no_login layout, whose root is a NoLoginStatusView, and exposes that
 * root plus the AppCompatButton btnLogin and the ImageView ivStatus. bind looks up the two
 * children in order and throws with the first missing id's resource name. The noLoginView field is
 * not looked up; it is the root itself, so getRoot() and noLoginView always refer to the same
 * object.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.NoLoginStatusView;

/**
 * 组件-未登录
 */
public final class ViewNoLoginBinding implements ViewBinding {
    @NonNull
    private final NoLoginStatusView rootView;

    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final NoLoginStatusView noLoginView;

    private ViewNoLoginBinding(@NonNull NoLoginStatusView rootView,
            @NonNull AppCompatButton btnLogin, @NonNull ImageView ivStatus,
            @NonNull NoLoginStatusView noLoginView) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.ivStatus = ivStatus;
        this.noLoginView = noLoginView;
    }

    @Override
    @NonNull
    public NoLoginStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is bound directly and added to parent only on request, which then
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_no_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoLoginBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup; if btnLogin is missing, the ivStatus lookup is skipped and
        // the message names btnLogin.
        missingId: {
            id = R.id.btnLogin;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            // The root view is reused as noLoginView rather than searched for, so the layout root
            // must be a NoLoginStatusView or this cast throws ClassCastException.
            NoLoginStatusView noLoginView = (NoLoginStatusView) rootView;

            // The same cast root is passed twice, as rootView and as noLoginView.
            return new ViewNoLoginBinding((NoLoginStatusView) rootView, btnLogin, ivStatus,
                    noLoginView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
