/*
 * Binds the VIP market screen layout, rooted in a RelativeLayout, to typed references for the
 * user's avatar and name, the VIP deadline, the toolbar, a loading layout, a term options list, a
 * rights tab strip and two pagers. inflate builds the tree from the layout resource and passes its
 * root to bind. bind checks each required child in a set order, wraps the included toolbar in its
 * own binding, and hands everything to the private constructor. The first absent view aborts
 * binding with a NullPointerException that names its resource.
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
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESContentLoadingLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVipMarketBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivUserAvatar;

    /**
     * Holds a binding object for the included toolbar rather than a plain View, so the toolbar's
     * inner views are reached through that binding.
     */
    @NonNull
    public final IncludeToolbarViewBinding layoutToolbarView;

    @NonNull
    public final ESContentLoadingLayout loading;

    @NonNull
    public final RecyclerView rvSelectTermOptions;

    @NonNull
    public final SlidingTabLayout tabSlidingVipRights;

    @NonNull
    public final View toolBarDivider;

    @NonNull
    public final TextView tvJoinVip;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvVipDeadline;

    /**
     * Distinct from vpVipCards; each pager is found by its own id.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Refers to the same object as rootView; bind fills both from the layout root.
     */
    @NonNull
    public final RelativeLayout vipRoot;

    @NonNull
    public final ViewPager vpVipCards;

    private ActivityVipMarketBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RoundedImageView ivUserAvatar,
                                     @NonNull IncludeToolbarViewBinding layoutToolbarView,
                                     @NonNull ESContentLoadingLayout loading,
                                     @NonNull RecyclerView rvSelectTermOptions,
                                     @NonNull SlidingTabLayout tabSlidingVipRights,
                                     @NonNull View toolBarDivider, @NonNull TextView tvJoinVip,
                                     @NonNull TextView tvUsername, @NonNull TextView tvVipDeadline,
                                     @NonNull ViewPager viewPager, @NonNull RelativeLayout vipRoot,
                                     @NonNull ViewPager vpVipCards) {
        this.rootView = rootView;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutToolbarView = layoutToolbarView;
        this.loading = loading;
        this.rvSelectTermOptions = rvSelectTermOptions;
        this.tabSlidingVipRights = tabSlidingVipRights;
        this.toolBarDivider = toolBarDivider;
        this.tvJoinVip = tvJoinVip;
        this.tvUsername = tvUsername;
        this.tvVipDeadline = tvVipDeadline;
        this.viewPager = viewPager;
        this.vipRoot = vipRoot;
        this.vpVipCards = vpVipCards;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipMarketBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater derive layout params
        // from parent without attaching, so bind always gets the layout root itself.
        View root = inflater.inflate(R.layout.activity_vip_market, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipMarketBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and each sets id first; the first null breaks out of the
        // block, leaving id on the failing lookup for the error message below.
        missingId: {
            id = R.id.iv_user_avatar;
            RoundedImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.layout_toolbar_view;
            // The include is fetched as a plain View and checked for presence before being
            // wrapped, so a missing include is reported under this id.
            View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbarView == null) {
                break missingId;
            }
            IncludeToolbarViewBinding binding_layoutToolbarView = IncludeToolbarViewBinding.bind(layoutToolbarView);

            id = R.id.loading;
            ESContentLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.rv_select_term_options;
            RecyclerView rvSelectTermOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectTermOptions == null) {
                break missingId;
            }

            id = R.id.tab_sliding_vip_rights;
            // Each lookup's generic result is cast to the declared type on assignment, so a layout
            // view of another class under this id fails with ClassCastException rather than
            // returning null.
            SlidingTabLayout tabSlidingVipRights = ViewBindings.findChildViewById(rootView, id);
            if (tabSlidingVipRights == null) {
                break missingId;
            }

            id = R.id.toolBarDivider;
            View toolBarDivider = ViewBindings.findChildViewById(rootView, id);
            if (toolBarDivider == null) {
                break missingId;
            }

            id = R.id.tv_join_vip;
            TextView tvJoinVip = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinVip == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tv_vip_deadline;
            TextView tvVipDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDeadline == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // vipRoot is the root itself, not a searched child, so it cannot be missing; id is
            // left unchanged here, and the cast fails with ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout vipRoot = (RelativeLayout) rootView;

            id = R.id.vp_vip_cards;
            ViewPager vpVipCards = ViewBindings.findChildViewById(rootView, id);
            if (vpVipCards == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the same root object is passed as both
            // rootView and vipRoot.
            return new ActivityVipMarketBinding((RelativeLayout) rootView, ivUserAvatar,
                    binding_layoutToolbarView, loading, rvSelectTermOptions, tabSlidingVipRights,
                    toolBarDivider, tvJoinVip, tvUsername, tvVipDeadline, viewPager, vipRoot,
                    vpVipCards);
        }
        // Example: if the tab strip is found but toolBarDivider is absent, id is
        // R.id.toolBarDivider and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
