/*
 * Binds item_discover_poster, whose root is a DiscoverPosterView with one required
 * RoundedImageView child. inflate creates the view tree and bind finds ivContent, casts the root
 * and builds the binding.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverPosterView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDiscoverPosterBinding implements ViewBinding {

    /**
     * Held with its concrete type so getRoot can return a DiscoverPosterView.
     */
    @NonNull
    private final DiscoverPosterView rootView;

    @NonNull
    public final RoundedImageView ivContent;

    private ItemDiscoverPosterBinding(@NonNull DiscoverPosterView rootView,
                                 @NonNull RoundedImageView ivContent
                                 ) {
        this.rootView = rootView;
        this.ivContent = ivContent;
    }

    @Override
    @NonNull
    public DiscoverPosterView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false so parent only provides layout params. With attachToParent true,
        // parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.item_discover_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverPosterBinding bind(@NonNull View rootView) {

        // With only one required child no labeled block is needed, and a missing ivContent throws
        // at once. The message includes the name from getResourceName, such as
        // package:id/ivContent.
        int id = R.id.ivContent;
        RoundedImageView ivContent = ViewBindings.findChildViewById(rootView, id);
        if (ivContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast runs after the child lookup, so a root of the wrong class throws
        // ClassCastException only once ivContent has been found.
        return new ItemDiscoverPosterBinding((DiscoverPosterView) rootView, ivContent);
    }
}
