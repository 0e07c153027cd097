/*
 * Binds the foot_item layout: a LinearLayout root and one TextView with id tv_load. inflate
 * creates the tree and passes it to bind, which throws if tv_load is absent. The public llLoad
 * field and the private root refer to the same view.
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

public final class FootItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, since bind assigns both from the one root; changing this view's
     * visibility or children changes the root.
     */
    @NonNull
    public final LinearLayout llLoad;

    @NonNull
    public final TextView tvLoad;

    private FootItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoad,
                            @NonNull TextView tvLoad) {
        this.rootView = rootView;
        this.llLoad = llLoad;
        this.tvLoad = tvLoad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Attach flag is false so the inflated LinearLayout comes back rather than parent;
        // attaching, if requested, is done by addView next.
        View root = inflater.inflate(R.layout.foot_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootItemBinding bind(@NonNull View rootView) {
        // The root layout doubles as llLoad; only tv_load has to be looked up.
        LinearLayout llLoad = (LinearLayout) rootView;

        // With a single lookup no labeled block is needed; a miss throws at once with the full
        // resource name, ending in id/tv_load.
        int id = R.id.tv_load;
        TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
        if (tvLoad == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting rootView again yields the same object already held in llLoad.
        return new FootItemBinding((LinearLayout) rootView, llLoad, tvLoad);
    }
}
