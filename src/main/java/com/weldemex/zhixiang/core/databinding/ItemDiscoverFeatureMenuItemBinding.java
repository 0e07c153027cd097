/*
 * Binds a single feature menu entry: a LinearLayout root holding an icon ImageView and a caption
 * TextView. Both inflate overloads route into bind. bind requires ivContent and then tvContent,
 * and reports the first absent one by resource name.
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

public final class ItemDiscoverFeatureMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final TextView tvContent;

    private ItemDiscoverFeatureMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
                                               @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverFeatureMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverFeatureMenuItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned binding wraps the item itself. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_discover_feature_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverFeatureMenuItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // ivContent is checked first, so when both children are missing the error names
            // ivContent.
            id = R.id.ivContent;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Unlike the children, the root is not looked up by id. It must already be a
            // LinearLayout, or the cast throws ClassCastException after both lookups have passed.
            return new ItemDiscoverFeatureMenuItemBinding((LinearLayout) rootView, ivContent, tvContent);
        }
        // id holds the last id assigned, which is always the one whose lookup just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
