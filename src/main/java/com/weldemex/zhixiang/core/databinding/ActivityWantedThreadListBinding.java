/*
 * Binds the wanted-thread list layout, a RelativeLayout root containing a RecyclerView and an
 * XRefreshView, so callers reach both through fields after one bind. inflate builds the views from
 * the layout resource and delegates to bind. bind requires both children in order and otherwise
 * throws a NullPointerException naming the missing one.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andview.refreshview.XRefreshView;
import com.weldemex.zhixiang.core.R;

public final class ActivityWantedThreadListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvWantedThreadList;

    @NonNull
    public final XRefreshView xrefreshview;

    private ActivityWantedThreadListBinding(@NonNull RelativeLayout rootView,
                                            @NonNull RecyclerView rvWantedThreadList, @NonNull XRefreshView xrefreshview) {
        this.rootView = rootView;
        this.rvWantedThreadList = rvWantedThreadList;
        this.xrefreshview = xrefreshview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWantedThreadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWantedThreadListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater derive layout params
        // from parent without attaching, so bind always gets the layout root itself.
        View root = inflater.inflate(R.layout.activity_wanted_thread_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWantedThreadListBinding bind(@NonNull View rootView) {
            // id tracks the current lookup so the error names the missing view: a null recycler
            // leaves R.id.rv_wanted_thread_list, and a null refresh view leaves R.id.xrefreshview.
            int id = R.id.rv_wanted_thread_list;
            RecyclerView rvWantedThreadList = ViewBindings.findChildViewById(rootView, id);
            if (rvWantedThreadList != null) {
                id = R.id.xrefreshview;
                XRefreshView xrefreshview = ViewBindings.findChildViewById(rootView, id);
                if (xrefreshview != null) {
                    // The cast requires the layout root to be a RelativeLayout; any other root
                    // fails with ClassCastException.
                    return new ActivityWantedThreadListBinding((RelativeLayout) rootView,
                            rvWantedThreadList, xrefreshview);
                }
            }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
