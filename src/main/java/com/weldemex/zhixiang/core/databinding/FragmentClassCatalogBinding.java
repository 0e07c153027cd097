/*
 * Binds the fragment_class_catalog layout: a RelativeLayout root holding an InnerLoadView, a
 * TextView and a RecyclerView, each found by id. inflate creates the tree and passes it to bind.
 * bind checks the three ids in order, throws on the first missing one, and otherwise constructs
 * the binding. The object only stores final references into that tree.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.InnerLoadView;

public final class FragmentClassCatalogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.il_class_catalog_load; the layout element with that id must be an
     * InnerLoadView or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final InnerLoadView ilClassCatalogLoad;

    /**
     * A TextView found under R.id.ll_course_catalog_empty; non-null once bind returns.
     */
    @NonNull
    public final TextView llCourseCatalogEmpty;

    /**
     * RecyclerView found under R.id.lv_catalog; nothing in this class sets an adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView lvCatalog;

    private FragmentClassCatalogBinding(@NonNull RelativeLayout rootView,
                                        @NonNull InnerLoadView ilClassCatalogLoad, @NonNull TextView llCourseCatalogEmpty,
                                        @NonNull RecyclerView lvCatalog) {
        this.rootView = rootView;
        this.ilClassCatalogLoad = ilClassCatalogLoad;
        this.llCourseCatalogEmpty = llCourseCatalogEmpty;
        this.lvCatalog = lvCatalog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassCatalogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the root is added with addView below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_class_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassCatalogBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // A break on any miss skips construction and lands on the error code, with id naming the
        // failed lookup.
        missingId:
        {
            // Order is il_class_catalog_load, ll_course_catalog_empty, lv_catalog; if the first
            // two exist and lv_catalog does not, the message names lv_catalog.
            id = R.id.il_class_catalog_load;
            InnerLoadView ilClassCatalogLoad = ViewBindings.findChildViewById(rootView, id);
            if (ilClassCatalogLoad == null) {
                break missingId;
            }

            id = R.id.ll_course_catalog_empty;
            TextView llCourseCatalogEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llCourseCatalogEmpty == null) {
                break missingId;
            }

            id = R.id.lv_catalog;
            RecyclerView lvCatalog = ViewBindings.findChildViewById(rootView, id);
            if (lvCatalog == null) {
                break missingId;
            }

            // Reached only when all three views are non-null; the RelativeLayout cast of the root
            // happens here and throws ClassCastException for another root class.
            return new FragmentClassCatalogBinding((RelativeLayout) rootView, ilClassCatalogLoad,
                    llCourseCatalogEmpty, lvCatalog);
        }
        // Only reached through break; the resource name makes the failing id readable in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
