/*
 * Binds the VIP more-rights layout, a LinearLayout root holding a RecyclerView and an
 * XRefreshView, so callers get both as fields after one bind. inflate produces the views from the
 * layout resource and delegates to bind. bind requires both children and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andview.refreshview.XRefreshView;
import com.weldemex.zhixiang.core.R;

public final class ActivityVipMoreRightsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMoreRights;

    @NonNull
    public final XRefreshView xrefreshview;

    private ActivityVipMoreRightsBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView rvMoreRights,
                                         @NonNull XRefreshView xrefreshview) {
        this.rootView = rootView;
        this.rvMoreRights = rvMoreRights;
        this.xrefreshview = xrefreshview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipMoreRightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipMoreRightsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater derive layout params
        // from parent without attaching, so bind always gets the layout root itself.
        View root = inflater.inflate(R.layout.activity_vip_more_rights, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipMoreRightsBinding bind(@NonNull View rootView) {
            // id tracks the current lookup so the error names the missing view: a null recycler
            // leaves R.id.rv_more_rights, and a null refresh view leaves R.id.xrefreshview.
            int id = R.id.rv_more_rights;
            RecyclerView rvMoreRights = ViewBindings.findChildViewById(rootView, id);
            if (rvMoreRights != null) {
                id = R.id.xrefreshview;
                XRefreshView xrefreshview = ViewBindings.findChildViewById(rootView, id);
                if (xrefreshview != null) {
                    return new ActivityVipMoreRightsBinding((LinearLayout) rootView, rvMoreRights,
                            xrefreshview);
                }
            }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
