/*
 * Binds the VIP main screen layout, whose root is a RelativeLayout, to typed references for its
 * avatar, VIP details, toolbar, loading layout, list and card pager. inflate creates the view tree
 * from the layout resource and passes its root to bind. bind checks each required child in a fixed
 * order, wraps the included toolbar in its own binding, and gives everything to the private
 * constructor. Callers then use the public fields and getRoot, and the first absent view stops
 * binding with a NullPointerException naming that view's resource.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVipMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView civAvatar;

    @NonNull
    public final ImageView ivVipIcon;

    /**
     * Holds a binding object for the included toolbar rather than a plain View, so the toolbar's
     * inner views are reached through that binding.
     */
    @NonNull
    public final IncludeToolbarViewBinding layoutToolbarView;

    @NonNull
    public final RelativeLayout llVipInfo;

    @NonNull
    public final ESContentLoadingLayout loading;

    @NonNull
    public final RecyclerView rvCourseAndClassroom;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvRenewals;

    @NonNull
    public final TextView tvUpgradeOrBecomeVip;

    @NonNull
    public final TextView tvVipName;

    @NonNull
    public final View vVipBreakline;

    /**
     * Refers to the same object as rootView; bind fills both from the layout root.
     */
    @NonNull
    public final RelativeLayout vipRoot;

    @NonNull
    public final ViewPager vpVipCards;

    private ActivityVipMainBinding(@NonNull RelativeLayout rootView,
                                   @NonNull CircleImageView civAvatar, @NonNull ImageView ivVipIcon,
                                   @NonNull IncludeToolbarViewBinding layoutToolbarView,
                                   @NonNull RelativeLayout llVipInfo, @NonNull ESContentLoadingLayout loading,
                                   @NonNull RecyclerView rvCourseAndClassroom, @NonNull TextView tvNickname,
                                   @NonNull TextView tvRenewals, @NonNull TextView tvUpgradeOrBecomeVip,
                                   @NonNull TextView tvVipName, @NonNull View vVipBreakline,
                                   @NonNull RelativeLayout vipRoot, @NonNull ViewPager vpVipCards) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.ivVipIcon = ivVipIcon;
        this.layoutToolbarView = layoutToolbarView;
        this.llVipInfo = llVipInfo;
        this.loading = loading;
        this.rvCourseAndClassroom = rvCourseAndClassroom;
        this.tvNickname = tvNickname;
        this.tvRenewals = tvRenewals;
        this.tvUpgradeOrBecomeVip = tvUpgradeOrBecomeVip;
        this.tvVipName = tvVipName;
        this.vVipBreakline = vVipBreakline;
        this.vipRoot = vipRoot;
        this.vpVipCards = vpVipCards;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater derive layout params
        // from parent without attaching, so bind always gets the layout root itself.
        View root = inflater.inflate(R.layout.activity_vip_main, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipMainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and each sets id first; the first null breaks out of the
        // block, leaving id on the failing lookup for the error message below.
        missingId: {
            id = R.id.civ_avatar;
            CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.iv_vip_icon;
            ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVipIcon == null) {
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

            id = R.id.ll_vip_info;
            RelativeLayout llVipInfo = ViewBindings.findChildViewById(rootView, id);
            if (llVipInfo == null) {
                break missingId;
            }

            id = R.id.loading;
            // The generic lookup result is cast to the declared type on assignment, so a view of
            // another class under this id fails with ClassCastException rather than returning
            // null.
            ESContentLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.rv_course_and_classroom;
            RecyclerView rvCourseAndClassroom = ViewBindings.findChildViewById(rootView, id);
            if (rvCourseAndClassroom == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_renewals;
            TextView tvRenewals = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewals == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_or_become_vip;
            TextView tvUpgradeOrBecomeVip = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeOrBecomeVip == null) {
                break missingId;
            }

            id = R.id.tv_vip_name;
            TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
            if (tvVipName == null) {
                break missingId;
            }

            id = R.id.v_vip_breakline;
            View vVipBreakline = ViewBindings.findChildViewById(rootView, id);
            if (vVipBreakline == null) {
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
            return new ActivityVipMainBinding((RelativeLayout) rootView, civAvatar, ivVipIcon,
                    binding_layoutToolbarView, llVipInfo, loading, rvCourseAndClassroom, tvNickname,
                    tvRenewals, tvUpgradeOrBecomeVip, tvVipName, vVipBreakline, vipRoot, vpVipCards);
        }
        // Example: if the avatar, icon and toolbar are found but ll_vip_info is not, id is
        // R.id.ll_vip_info and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
