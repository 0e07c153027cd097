/*
 * Wraps the information item, whose whole content is the DiscoverInformationView root. No child
 * views are exposed, so bind performs no id lookups and cannot fail with a missing-view error.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverInformationView;

public final class ItemDiscoverInformationBinding implements ViewBinding {
    @NonNull
    private final DiscoverInformationView rootView;

    private ItemDiscoverInformationBinding(@NonNull DiscoverInformationView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DiscoverInformationView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflated detached so the inflated root, not the parent, is bound. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_discover_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverInformationBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast unchanged and yield a binding whose
        // getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a DiscoverInformationView.
        return new ItemDiscoverInformationBinding((DiscoverInformationView) rootView);
    }
}
