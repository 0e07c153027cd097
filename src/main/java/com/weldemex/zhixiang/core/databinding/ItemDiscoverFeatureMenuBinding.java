/*
 * Binds the feature menu layout, whose root is a DiscoverFeatureMenuView, to its single
 * RecyclerView child. inflate creates the view and hands it to bind. bind fails with the resource
 * name of recyclerView if that child is absent.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverFeatureMenuView;

public final class ItemDiscoverFeatureMenuBinding implements ViewBinding {
    @NonNull
    private final DiscoverFeatureMenuView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemDiscoverFeatureMenuBinding(@NonNull DiscoverFeatureMenuView rootView,
                                           @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public DiscoverFeatureMenuView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverFeatureMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverFeatureMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is a separate step, so the
        // inflated root, not the parent, reaches bind; a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.item_discover_feature_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverFeatureMenuBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            // The result is cast to RecyclerView on assignment, so a child with this id of another
            // class throws ClassCastException instead of taking the missing-id path.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast runs after the lookup, so a root of another type that still contains a
            // recyclerView child throws ClassCastException here.
            return new ItemDiscoverFeatureMenuBinding((DiscoverFeatureMenuView) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
