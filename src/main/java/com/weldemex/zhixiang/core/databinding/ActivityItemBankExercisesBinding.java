/*
 * Binds the activity_item_bank_exercises layout, whose root is a CoordinatorLayout, to 14 typed
 * final fields. Both inflate overloads create the tree and pass its root to bind. bind searches
 * each required id in a fixed order and returns a binding only after every search succeeds. The
 * first search that finds nothing stops the process and throws an exception naming that id, so no
 * partly filled binding is ever returned. Unlike the study-screen binding, this one has no
 * included layout, so every field is a plain view found directly under the root.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESContentLoadingLayout;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.ScrollableAppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityItemBankExercisesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private; getRoot returns it typed as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollableAppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final ImageView ivExercisesCover;

  @NonNull
  public final LinearLayout layoutFragments;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final ESContentLoadingLayout loading;

  @NonNull
  public final FrameLayout taskContainer;

  @NonNull
  public final TabLayout tlTask;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Button tvJoin;

  @NonNull
  public final ViewPager vpContent;

  private ActivityItemBankExercisesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollableAppBarLayout appBar, @NonNull ConstraintLayout constraintLayout,
      @NonNull ESNewIconView ivBack, @NonNull ImageView ivExercisesCover,
      @NonNull LinearLayout layoutFragments, @NonNull View line,
      @NonNull LinearLayout llBottomLayout, @NonNull ESContentLoadingLayout loading,
      @NonNull FrameLayout taskContainer, @NonNull TabLayout tlTask, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull Button tvJoin,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivExercisesCover = ivExercisesCover;
    this.layoutFragments = layoutFragments;
    this.line = line;
    this.llBottomLayout = llBottomLayout;
    this.loading = loading;
    this.taskContainer = taskContainer;
    this.tlTask = tlTask;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvJoin = tvJoin;
    this.vpContent = vpContent;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to CoordinatorLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBankExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBankExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is always inflated with attachToRoot false, so the returned view is the layout
    // root itself, which bind needs in order to search its children.
    View root = inflater.inflate(R.layout.activity_item_bank_exercises, parent, false);
    // Adding the root manually keeps the return value the layout root. This branch requires a
    // non-null parent; with null it throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBankExercisesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // The labeled block turns 14 sequential null checks into single-exit breaks. The method either
    // returns inside the block or falls through to the throw below it.
    missingId: {
      // Order decides which id is reported. For example, if app_bar is found but both
      // ll_bottom_layout and tv_join are missing, bind stops at ll_bottom_layout, the seventh
      // lookup, and tv_join is never searched.
      id = R.id.app_bar;
      ScrollableAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_exercises_cover;
      ImageView ivExercisesCover = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesCover == null) {
        break missingId;
      }

      id = R.id.layout_fragments;
      LinearLayout layoutFragments = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragments == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ESContentLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.task_container;
      FrameLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.tl_task;
      TabLayout tlTask = ViewBindings.findChildViewById(rootView, id);
      if (tlTask == null) {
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

      id = R.id.tv_join;
      Button tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, or a ClassCastException is
      // thrown after all lookups have passed.
      return new ActivityItemBankExercisesBinding((CoordinatorLayout) rootView, appBar,
          constraintLayout, ivBack, ivExercisesCover, layoutFragments, line, llBottomLayout,
          loading, taskContainer, tlTask, toolbar, toolbarLayout, tvJoin, vpContent);
    }
    // Only a break gets here, so id holds the first view that was not found. getResourceName
    // expands it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
