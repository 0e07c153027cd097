/*
 * Gives typed, direct access to the views of the activity_category_open_course layout, so screen
 * code need not look them up by id again. Both inflate overloads build the layout's view tree and
 * pass its root to bind. bind searches for each required child by id in a fixed order and wraps
 * the toolbar view in its own IncludeToolbarViewBinding. It builds an instance only when every
 * child was found; otherwise it throws a NullPointerException that names the missing id. The root
 * must be a RelativeLayout for the final cast to succeed.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.widget.GoodsCategoryList;
import com.weldemex.zhixiang.core.ui.study.widget.GoodsCategoryTab;
import com.weldemex.zhixiang.core.ui.widget.ESShadowLayout;

public final class ActivityCategoryOpenCourseBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object that was passed to
     * bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ESShadowLayout elCategoryTabs;

    @NonNull
    public final GoodsCategoryTab gctCategory;

    @NonNull
    public final GoodsCategoryTab gctReplay;

    @NonNull
    public final GoodsCategoryList llCategoryData;

    @NonNull
    public final LinearLayout llCategoryTabs;

    @NonNull
    public final LinearLayout llReplay;

    @NonNull
    public final RecyclerView rvGoodsItems;

    /**
     * Holds the nested binding of the toolbar rather than the view itself, so the toolbar's own
     * children are reached through it.
     */
    @NonNull
    public final IncludeToolbarViewBinding toolbar;

    @NonNull
    public final TextView tvStatusAll;

    @NonNull
    public final TextView tvStatusLive;

    @NonNull
    public final TextView tvStatusReplay;

    /**
     * Private, so instances come only from bind, which has already found every argument; the
     * constructor just stores them.
     */
    private ActivityCategoryOpenCourseBinding(@NonNull RelativeLayout rootView,
            @NonNull ESShadowLayout elCategoryTabs, @NonNull GoodsCategoryTab gctCategory,
            @NonNull GoodsCategoryTab gctReplay, @NonNull GoodsCategoryList llCategoryData,
            @NonNull LinearLayout llCategoryTabs, @NonNull LinearLayout llReplay,
            @NonNull RecyclerView rvGoodsItems, @NonNull IncludeToolbarViewBinding toolbar,
            @NonNull TextView tvStatusAll, @NonNull TextView tvStatusLive,
            @NonNull TextView tvStatusReplay) {
        this.rootView = rootView;
        this.elCategoryTabs = elCategoryTabs;
        this.gctCategory = gctCategory;
        this.gctReplay = gctReplay;
        this.llCategoryData = llCategoryData;
        this.llCategoryTabs = llCategoryTabs;
        this.llReplay = llReplay;
        this.rvGoodsItems = rvGoodsItems;
        this.toolbar = toolbar;
        this.tvStatusAll = tvStatusAll;
        this.tvStatusLive = tvStatusLive;
        this.tvStatusReplay = tvStatusReplay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root is not attached anywhere and gets no layout params
     * from a parent; the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityCategoryOpenCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoryOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so bind receives the layout's
        // own root rather than the parent. When parent is given, it still supplies layout params.
        // It must be non-null when attachToParent is true, or addView fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_category_open_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view tree inflated elsewhere from this layout, as long as the view passed in
     * is that layout's root.
     */
    @NonNull
    public static ActivityCategoryOpenCourseBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Each step stores its id before searching. A failed search breaks out of this labeled
        // block past the return, so the code after the block runs only on failure, and id then
        // names the first missing view in this order.
        missingId: {
            id = R.id.el_category_tabs;
            ESShadowLayout elCategoryTabs = ViewBindings.findChildViewById(rootView, id);
            if (elCategoryTabs == null) {
                break missingId;
            }

            id = R.id.gct_category;
            GoodsCategoryTab gctCategory = ViewBindings.findChildViewById(rootView, id);
            if (gctCategory == null) {
                break missingId;
            }

            id = R.id.gct_replay;
            GoodsCategoryTab gctReplay = ViewBindings.findChildViewById(rootView, id);
            if (gctReplay == null) {
                break missingId;
            }

            id = R.id.ll_category_data;
            GoodsCategoryList llCategoryData = ViewBindings.findChildViewById(rootView, id);
            if (llCategoryData == null) {
                break missingId;
            }

            id = R.id.ll_category_tabs;
            LinearLayout llCategoryTabs = ViewBindings.findChildViewById(rootView, id);
            if (llCategoryTabs == null) {
                break missingId;
            }

            id = R.id.ll_replay;
            LinearLayout llReplay = ViewBindings.findChildViewById(rootView, id);
            if (llReplay == null) {
                break missingId;
            }

            id = R.id.rv_goods_items;
            RecyclerView rvGoodsItems = ViewBindings.findChildViewById(rootView, id);
            if (rvGoodsItems == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View and handed to IncludeToolbarViewBinding.bind, so the field
            // exposes the toolbar's nested binding.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarViewBinding binding_toolbar = IncludeToolbarViewBinding.bind(toolbar);

            id = R.id.tv_status_all;
            TextView tvStatusAll = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusAll == null) {
                break missingId;
            }

            id = R.id.tv_status_live;
            TextView tvStatusLive = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusLive == null) {
                break missingId;
            }

            id = R.id.tv_status_replay;
            TextView tvStatusReplay = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusReplay == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if bind was given a root that is not a RelativeLayout.
            return new ActivityCategoryOpenCourseBinding((RelativeLayout) rootView, elCategoryTabs,
                    gctCategory, gctReplay, llCategoryData, llCategoryTabs, llReplay, rvGoodsItems,
                    binding_toolbar, tvStatusAll, tvStatusLive, tvStatusReplay);
        }
        // getResourceName turns the numeric id into its package:type/entry form, for example
        // com.weldemex.zhixiang.core:id/gct_replay when that view is the first one missing, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
