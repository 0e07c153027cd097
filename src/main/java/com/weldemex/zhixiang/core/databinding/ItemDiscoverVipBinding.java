/*
 * Binds item_discover_vip, whose root is a DiscoverVipView holding a required RecyclerView and a
 * title TextView. inflate builds the view tree and passes it to bind, which finds both children in
 * turn and then casts the root. Each missing child throws immediately with its resource name, so
 * at most one error is reported per call.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverVipView;

public final class ItemDiscoverVipBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot with the narrowed DiscoverVipView type.
     */
    @NonNull
    private final DiscoverVipView rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    private ItemDiscoverVipBinding(@NonNull DiscoverVipView rootView,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DiscoverVipView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // parent supplies layout params only, as attachToRoot is false. attachToParent true
        // requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.item_discover_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverVipBinding bind(@NonNull View rootView) {

        // recyclerView is checked first, so if both children are missing the message names
        // recyclerView, not tvTitle.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The same id variable is reused so the second error message reports tvTitle's resource
        // name.
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when both lookups return views. The root cast throws ClassCastException if
        // the inflated root is not a DiscoverVipView.
        return new ItemDiscoverVipBinding((DiscoverVipView) rootView, recyclerView,tvTitle);
    }
}
