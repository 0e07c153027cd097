/*
 * Holds typed references to the 26 views of R.layout.activity_course_set. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up 25 of them by id in a fixed order and
 * takes parentRlayout as the root itself, cast to CoordinatorLayout. It then passes all of them
 * positionally to the private constructor. The first lookup that returns null ends the labeled
 * block, and bind throws a NullPointerException naming that id, so no partly filled binding is
 * ever returned.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.commonlib.extensions.PagerSlidingTabStrip;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESContentLoadingLayout;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.ScrollableAppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCourseSetBinding implements ViewBinding {
  /**
   * Same object as parentRlayout, because bind casts the single root view into both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollableAppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout consultLayout;

  @NonNull
  public final TextView discountActivityName;

  @NonNull
  public final TextView discountActivityTime;

  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ESNewIconView ivShare;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llLimitActivities;

  @NonNull
  public final ESContentLoadingLayout loading;

  /**
   * Not a separate child but the layout root, so code holding this reference and code calling
   * getRoot() act on one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout parentRlayout;

  @NonNull
  public final RelativeLayout rlMediaLayout;

  @NonNull
  public final RelativeLayout rlPlayLayout;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final FrameLayout taskContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ESNewIconView tvFavorite;

  @NonNull
  public final TextView tvFavoriteTxt;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLatestTaskTitle;

  @NonNull
  public final TextView tvTrialLearn;

  /**
   * Typed only as View, so whatever widget class carries v_breakline in the layout is accepted at
   * assignment.
   */
  @NonNull
  public final View vBreakline;

  @NonNull
  public final ViewPager vpCoursesetFragment;

  /**
   * Arguments are positional and many share a type (TextView, LinearLayout, ESNewIconView,
   * RelativeLayout), so reordering them here or in bind's call still compiles but silently swaps
   * which view each field holds; keep both lists in field order.
   */
  private ActivityCourseSetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollableAppBarLayout appBar, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout consultLayout, @NonNull TextView discountActivityName,
      @NonNull TextView discountActivityTime, @NonNull ESNewIconView ivBack,
      @NonNull ImageView ivBackground, @NonNull ESNewIconView ivShare,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llLimitActivities, @NonNull ESContentLoadingLayout loading,
      @NonNull CoordinatorLayout parentRlayout, @NonNull RelativeLayout rlMediaLayout,
      @NonNull RelativeLayout rlPlayLayout, @NonNull PagerSlidingTabStrip tabs,
      @NonNull FrameLayout taskContainer, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ESNewIconView tvFavorite,
      @NonNull TextView tvFavoriteTxt, @NonNull TextView tvJoin, @NonNull TextView tvLatestTaskTitle,
      @NonNull TextView tvTrialLearn, @NonNull View vBreakline, @NonNull ViewPager vpCoursesetFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.consultLayout = consultLayout;
    this.discountActivityName = discountActivityName;
    this.discountActivityTime = discountActivityTime;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivShare = ivShare;
    this.llBottomLayout = llBottomLayout;
    this.llFavorite = llFavorite;
    this.llLimitActivities = llLimitActivities;
    this.loading = loading;
    this.parentRlayout = parentRlayout;
    this.rlMediaLayout = rlMediaLayout;
    this.rlPlayLayout = rlPlayLayout;
    this.tabs = tabs;
    this.taskContainer = taskContainer;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvFavorite = tvFavorite;
    this.tvFavoriteTxt = tvFavoriteTxt;
    this.tvJoin = tvJoin;
    this.tvLatestTaskTitle = tvLatestTaskTitle;
    this.tvTrialLearn = tvTrialLearn;
    this.vBreakline = vBreakline;
    this.vpCoursesetFragment = vpCoursesetFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root suitable layout params; false keeps the inflater from
    // attaching, so root is the layout's own top view and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_course_set, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSetBinding bind(@NonNull View rootView) {
    // Each required id is checked in a fixed order inside the labeled block; any break skips the
    // constructor and lands on the throw, with id still naming the view that failed.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below rootView, not rootView itself, so an id carried only by
      // the root never matches. A view found under the id but of another class fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      ScrollableAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.consult_layout;
      LinearLayout consultLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultLayout == null) {
        break missingId;
      }

      id = R.id.discount_activity_name;
      TextView discountActivityName = ViewBindings.findChildViewById(rootView, id);
      if (discountActivityName == null) {
        break missingId;
      }

      id = R.id.discount_activity_time;
      TextView discountActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (discountActivityTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ESNewIconView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.ll_limit_activities;
      LinearLayout llLimitActivities = ViewBindings.findChildViewById(rootView, id);
      if (llLimitActivities == null) {
        break missingId;
      }

      id = R.id.loading;
      ESContentLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root view itself is the parent_rlayout view.
      CoordinatorLayout parentRlayout = (CoordinatorLayout) rootView;

      // The parentRlayout cast runs only after the first twelve lookups succeed. So a root that is
      // a ViewGroup but not a CoordinatorLayout, and has all twelve earlier views, fails there
      // with ClassCastException instead of the NullPointerException below.
      id = R.id.rl_media_layout;
      RelativeLayout rlMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaLayout == null) {
        break missingId;
      }

      id = R.id.rl_play_layout;
      RelativeLayout rlPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.task_container;
      FrameLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      ESNewIconView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_favorite_txt;
      TextView tvFavoriteTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteTxt == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_latest_task_title;
      TextView tvLatestTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_trial_learn;
      TextView tvTrialLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialLearn == null) {
        break missingId;
      }

      id = R.id.v_breakline;
      View vBreakline = ViewBindings.findChildViewById(rootView, id);
      if (vBreakline == null) {
        break missingId;
      }

      // This is the last lookup, so its id reaches the message only when every earlier view was
      // found.
      id = R.id.vp_courseset_fragment;
      ViewPager vpCoursesetFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpCoursesetFragment == null) {
        break missingId;
      }

      // The cast of rootView repeats the one made for parentRlayout on the same object and cannot
      // fail once execution reaches this line.
      return new ActivityCourseSetBinding((CoordinatorLayout) rootView, appBar, constraintLayout,
          consultLayout, discountActivityName, discountActivityTime, ivBack, ivBackground, ivShare,
          llBottomLayout, llFavorite, llLimitActivities, loading, parentRlayout, rlMediaLayout,
          rlPlayLayout, tabs, taskContainer, toolbar, toolbarLayout, tvFavorite, tvFavoriteTxt,
          tvJoin, tvLatestTaskTitle, tvTrialLearn, vBreakline, vpCoursesetFragment);
    }
    // getResourceName returns the package:type/entry form, so an absent tabs view gives a message
    // ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
