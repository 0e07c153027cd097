/*
 * Gives typed, direct access to the views of the activity_classroom layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * first casts the root for clParentLayout, then searches for fifteen children by id in a fixed
 * order. It builds the instance only when all fifteen are present. The first missing child ends
 * the search, and bind throws a NullPointerException naming that id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.ScrollableAppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityClassroomBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot and set from the same view that bind casts
     * for clParentLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Not found by id: bind fills it with the root itself, so it is always the same
     * CoordinatorLayout object as rootView.
     */
    @NonNull
    public final CoordinatorLayout clParentLayout;

    @NonNull
    public final CollapsingToolbarLayout ctlLayout;

    @NonNull
    public final ESNewIconView esivBack;

    @NonNull
    public final ESNewIconView esivEditTopic;

    @NonNull
    public final ESNewIconView iconMore;

    @NonNull
    public final ImageView ivClassroomCover;

    @NonNull
    public final LinearLayout llConsult;

    /**
     * Its declared type must match the element in the layout. findChildViewById is generic, so a
     * mismatch shows up as a ClassCastException at the assignment in bind, not as a null result
     * that would give the missing-id message.
     */
    @NonNull
    public final LinearLayout rlBottomAddLayout;

    @NonNull
    public final RelativeLayout rlBottomLayout;

    @NonNull
    public final RelativeLayout rlMediaLayout;

    @NonNull
    public final ScrollableAppBarLayout scbLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBuyClassroom;

    @NonNull
    public final TextView tvEnterClassroom;

    @NonNull
    public final ViewPager vpCoursesetFragment;

    /**
     * Private, so instances come only from bind after every lookup succeeded; the constructor only
     * stores the references.
     */
    private ActivityClassroomBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout clParentLayout,
            @NonNull CollapsingToolbarLayout ctlLayout, @NonNull ESNewIconView esivBack,
            @NonNull ESNewIconView esivEditTopic, @NonNull ESNewIconView iconMore,
            @NonNull ImageView ivClassroomCover, @NonNull LinearLayout llConsult,
            @NonNull LinearLayout rlBottomAddLayout, @NonNull RelativeLayout rlBottomLayout,
            @NonNull RelativeLayout rlMediaLayout, @NonNull ScrollableAppBarLayout scbLayout,
            @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView tvBuyClassroom,
            @NonNull TextView tvEnterClassroom, @NonNull ViewPager vpCoursesetFragment) {
        this.rootView = rootView;
        this.clParentLayout = clParentLayout;
        this.ctlLayout = ctlLayout;
        this.esivBack = esivBack;
        this.esivEditTopic = esivEditTopic;
        this.iconMore = iconMore;
        this.ivClassroomCover = ivClassroomCover;
        this.llConsult = llConsult;
        this.rlBottomAddLayout = rlBottomAddLayout;
        this.rlBottomLayout = rlBottomLayout;
        this.rlMediaLayout = rlMediaLayout;
        this.scbLayout = scbLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.tvBuyClassroom = tvBuyClassroom;
        this.tvEnterClassroom = tvEnterClassroom;
        this.vpCoursesetFragment = vpCoursesetFragment;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is neither attached nor given a parent's layout params; the
     * caller places getRoot() itself.
     */
    @NonNull
    public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches afterwards, so bind always receives this layout's root
        // rather than the parent. With attachToParent true, parent must be non-null, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_classroom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called directly on a view already inflated from this layout; it fails if the
     * view is not that layout's CoordinatorLayout root.
     */
    @NonNull
    public static ActivityClassroomBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Each step records its id before searching. A failed search breaks out of this labeled
        // block, skipping the return, so the lines after the block run only on failure, with id
        // holding the first missing view in this order.
        missingId: {
            // Cast before any lookup, so a root that is not a CoordinatorLayout fails at once with
            // ClassCastException and never reaches the missing-id message.
            CoordinatorLayout clParentLayout = (CoordinatorLayout) rootView;
            id = R.id.ctl_layout;
            CollapsingToolbarLayout ctlLayout = ViewBindings.findChildViewById(rootView, id);
            if (ctlLayout == null) {
                break missingId;
            }

            id = R.id.esiv_back;
            ESNewIconView esivBack = ViewBindings.findChildViewById(rootView, id);
            if (esivBack == null) {
                break missingId;
            }

            id = R.id.esiv_edit_topic;
            ESNewIconView esivEditTopic = ViewBindings.findChildViewById(rootView, id);
            if (esivEditTopic == null) {
                break missingId;
            }

            id = R.id.icon_more;
            ESNewIconView iconMore = ViewBindings.findChildViewById(rootView, id);
            if (iconMore == null) {
                break missingId;
            }

            id = R.id.iv_classroom_cover;
            ImageView ivClassroomCover = ViewBindings.findChildViewById(rootView, id);
            if (ivClassroomCover == null) {
                break missingId;
            }

            id = R.id.ll_consult;
            LinearLayout llConsult = ViewBindings.findChildViewById(rootView, id);
            if (llConsult == null) {
                break missingId;
            }

            id = R.id.rl_bottom_add_layout;
            LinearLayout rlBottomAddLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomAddLayout == null) {
                break missingId;
            }

            id = R.id.rl_bottom_layout;
            RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomLayout == null) {
                break missingId;
            }

            id = R.id.rl_media_layout;
            RelativeLayout rlMediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlMediaLayout == null) {
                break missingId;
            }

            id = R.id.scb_layout;
            ScrollableAppBarLayout scbLayout = ViewBindings.findChildViewById(rootView, id);
            if (scbLayout == null) {
                break missingId;
            }

            // Searched for inside the root like every other child, so a TabLayout anywhere in the
            // tree under this id satisfies it.
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // Bound as the toolbar view itself; unlike an included layout, no nested binding is
            // built for the toolbar's children here.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_buy_classroom;
            TextView tvBuyClassroom = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyClassroom == null) {
                break missingId;
            }

            id = R.id.tv_enter_classroom;
            TextView tvEnterClassroom = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterClassroom == null) {
                break missingId;
            }

            id = R.id.vp_courseset_fragment;
            ViewPager vpCoursesetFragment = ViewBindings.findChildViewById(rootView, id);
            if (vpCoursesetFragment == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeeded. This cast repeats the one done for
            // clParentLayout, so it cannot fail at this point.
            return new ActivityClassroomBinding((CoordinatorLayout) rootView, clParentLayout,
                    ctlLayout, esivBack, esivEditTopic, iconMore, ivClassroomCover, llConsult,
                    rlBottomAddLayout, rlBottomLayout, rlMediaLayout, scbLayout, tabs, toolbar,
                    tvBuyClassroom, tvEnterClassroom, vpCoursesetFragment);
        }
        // getResourceName converts the stored numeric id into its package:type/entry name, for
        // example com.weldemex.zhixiang.core:id/tabs when that view is the first one missing, so
        // the exception shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
