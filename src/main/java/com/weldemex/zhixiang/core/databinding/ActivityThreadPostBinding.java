/*
 * Binds the thread-post screen layout to typed view fields so callers reach its views without
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind, which finds the required children and passes them to the private constructor. The root
 * RelativeLayout is exposed twice, through getRoot and as llThreadPostRoot, because bind uses the
 * root itself for llThreadPostRoot instead of searching for it.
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

public final class ActivityThreadPostBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout llThreadPostRoot;

    @NonNull
    public final RecyclerView rvWantThreadPost;

    @NonNull
    public final XRefreshView xrefreshview;

    private ActivityThreadPostBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout llThreadPostRoot, @NonNull RecyclerView rvWantThreadPost,
                                      @NonNull XRefreshView xrefreshview) {
        this.rootView = rootView;
        this.llThreadPostRoot = llThreadPostRoot;
        this.rvWantThreadPost = rvWantThreadPost;
        this.xrefreshview = xrefreshview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThreadPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThreadPostBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build layout params
        // from parent without adding the view, so bind always receives the inflated layout root
        // and attaching happens only below.
        View root = inflater.inflate(R.layout.activity_thread_post, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThreadPostBinding bind(@NonNull View rootView) {
            // The root itself serves as llThreadPostRoot, so this view cannot be missing; a root
            // that is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout llThreadPostRoot = (RelativeLayout) rootView;
            // id always holds the last id looked up, so the error names the first missing view: if
            // the recycler is found but the refresh view is not, id is R.id.xrefreshview when
            // control reaches the throw.
            int id = R.id.rv_want_thread_post;
            RecyclerView rvWantThreadPost = ViewBindings.findChildViewById(rootView, id);
            if (rvWantThreadPost != null) {
                id = R.id.xrefreshview;
                XRefreshView xrefreshview = ViewBindings.findChildViewById(rootView, id);
                if (xrefreshview != null) {
                    return new ActivityThreadPostBinding((RelativeLayout) rootView, llThreadPostRoot,
                            rvWantThreadPost, xrefreshview);
                }
            }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
