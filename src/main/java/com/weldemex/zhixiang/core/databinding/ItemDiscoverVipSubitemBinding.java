/*
 * Binds item_discover_vip_subitem, a FrameLayout root holding four required children, to typed
 * public fields. inflate builds the view tree and passes it to bind. bind looks the children up in
 * a fixed order inside a labeled block and leaves it on the first miss. The exception after the
 * block then reports the missing id. flContainer is a separate FrameLayout found beneath the root,
 * not the root itself.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * @PackageName: com.weldemex.zhixiang.core.databinding
 * @ClassName: ItemDiscoverVipSubitemBinding
 */
public final class ItemDiscoverVipSubitemBinding implements ViewBinding {
    /**
     * Private root returned by getRoot with the narrowed FrameLayout type.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvName;

    private ItemDiscoverVipSubitemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull ImageView ivBackground, @NonNull TextView tvDes, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivBackground = ivBackground;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverVipSubitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverVipSubitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflating with attachToRoot false lets parent set layout params without adding the view.
        // The view is added below instead, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_discover_vip_subitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverVipSubitemBinding bind(@NonNull View rootView) {
        // Always set just before a lookup, so when a break leaves the block it names the view that
        // was not found.
        int id;
        // The block ends in a return when all four views exist. Any break skips that return and
        // falls into the exception after the block.
        missingId:
        {
            id = R.id.flContainer;
            // findChildViewById looks only among the views under rootView and returns null when
            // the id is absent. A view of another class with this id throws ClassCastException on
            // assignment.
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast happens only after all four children are found. A root that is not a
            // FrameLayout throws ClassCastException here.
            return new ItemDiscoverVipSubitemBinding((FrameLayout) rootView, flContainer, ivBackground, tvDes, tvName);
        }
        // Example: if flContainer and ivBackground are found but tvDes is not, id is R.id.tvDes.
        // The message becomes "Missing required view with ID: " followed by a name such as
        // package:id/tvDes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
