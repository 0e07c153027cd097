/*
 * Binds the X5 web screen layout, whose LinearLayout root contains a single required WebView from
 * the com.tencent.smtt.sdk package. inflate builds the views and calls bind, which finds the
 * WebView or throws a NullPointerException naming its id. The binding then holds only the root and
 * that view.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityX5WebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webview;

    private ActivityX5WebBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater derive layout params
        // from parent without attaching, so bind always gets the root.
        View root = inflater.inflate(R.layout.activity_x5_web, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityX5WebBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the labelled block still routes a null result to the shared error
        // path, which reads id to name R.id.webview.
        missingId: {
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new ActivityX5WebBinding((LinearLayout) rootView, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
