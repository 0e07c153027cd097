/*
 * Binds the views of the activity_item_bank_exercise_study layout, whose root is a
 * CoordinatorLayout, to typed final fields so callers reach them without their own id lookups.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up every
 * required id in a fixed order and only then calls the private constructor. A lookup that finds
 * nothing aborts the whole bind with an exception naming that id, so a returned binding has all 16
 * fields filled. The included bottom-menu layout is exposed as its own binding object rather than
 * as a plain view.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityItemBankExerciseStudyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollableAppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FloatingActionButton floatingButton;

  /**
   * Holds the nested binding for the included layout rather than the include's root view, so that
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final DialogItemBankExerciseBottomMenuBinding includeDialogItemBankExerciseBottomMenu;

  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final ImageView ivExercisesCover;

  @NonNull
  public final LinearLayout layoutFragments;

  @NonNull
  public final View line;

  @NonNull
  public final ESContentLoadingLayout loading;

  @NonNull
  public final TabLayout tlTask;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ESNewIconView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSkeleton;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so every instance comes from bind, which has already checked each argument; the
   * constructor itself only stores references and checks nothing.
   */
  private ActivityItemBankExerciseStudyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollableAppBarLayout appBar, @NonNull ConstraintLayout constraintLayout,
      @NonNull FloatingActionButton floatingButton,
      @NonNull DialogItemBankExerciseBottomMenuBinding includeDialogItemBankExerciseBottomMenu,
      @NonNull ESNewIconView ivBack, @NonNull ImageView ivExercisesCover,
      @NonNull LinearLayout layoutFragments, @NonNull View line,
      @NonNull ESContentLoadingLayout loading, @NonNull TabLayout tlTask, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ESNewIconView tvMore,
      @NonNull TextView tvTitle, @NonNull View viewSkeleton, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.floatingButton = floatingButton;
    this.includeDialogItemBankExerciseBottomMenu = includeDialogItemBankExerciseBottomMenu;
    this.ivBack = ivBack;
    this.ivExercisesCover = ivExercisesCover;
    this.layoutFragments = layoutFragments;
    this.line = line;
    this.loading = loading;
    this.tlTask = tlTask;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewSkeleton = viewSkeleton;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build layout params for the root,
   * and the root is returned detached for the caller to place.
   */
  @NonNull
  public static ActivityItemBankExerciseStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBankExerciseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back and can be
    // handed to bind; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_item_bank_exercise_study, parent, false);
    // Attaching after inflation keeps the returned view the layout root. attachToParent true with
    // a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBankExerciseStudyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // The label lets any of the 16 checks leave the block with a single break; because the block
    // ends in a return, only a break reaches the error path after it.
    missingId: {
      // Ids are checked in this order, so when several are absent the first one wins. For example,
      // if app_bar and constraint_layout are present but floating_button and tv_more are both
      // missing, the message names floating_button and tv_more is never looked up.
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

      id = R.id.floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.include_dialog_item_bank_exercise_bottom_menu;
      // The include is found as a plain View and then passed to the nested binding's bind, all
      // before iv_back and the later ids are looked up.
      View includeDialogItemBankExerciseBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeDialogItemBankExerciseBottomMenu == null) {
        break missingId;
      }
      DialogItemBankExerciseBottomMenuBinding binding_includeDialogItemBankExerciseBottomMenu = DialogItemBankExerciseBottomMenuBinding.bind(includeDialogItemBankExerciseBottomMenu);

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

      id = R.id.loading;
      ESContentLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      id = R.id.tv_more;
      ESNewIconView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_skeleton;
      View viewSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeleton == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a root of another type throws
      // ClassCastException here even though every lookup succeeded.
      return new ActivityItemBankExerciseStudyBinding((CoordinatorLayout) rootView, appBar,
          constraintLayout, floatingButton, binding_includeDialogItemBankExerciseBottomMenu, ivBack,
          ivExercisesCover, layoutFragments, line, loading, tlTask, toolbar, toolbarLayout, tvMore,
          tvTitle, viewSkeleton, vpContent);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns that
    // int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
