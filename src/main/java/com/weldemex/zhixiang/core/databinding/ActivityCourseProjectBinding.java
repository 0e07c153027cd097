/*
 * Wraps the activity_course_project layout, whose root is a CoordinatorLayout, in twenty-seven
 * typed fields. They cover the app bar and collapsing toolbar, the tab layout and ViewPager, icon
 * and image views, text labels, loading and skeleton views, and two nested bindings for included
 * layouts. Instances come only from bind, reached directly or through either inflate overload.
 * bind resolves each ID in a fixed order, binds each included layout as soon as its root is found,
 * and builds the object only once every view is present. A missing view, here or inside an
 * included layout, stops binding with an exception that names its resource.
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

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESContentLoadingLayout;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.ScrollableAppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCourseProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as a CoordinatorLayout, so callers need no cast to use
   * coordinator-specific methods.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollableAppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final ESNewIconView iconAudio;

  @NonNull
  public final ESNewIconView iconDoc;

  @NonNull
  public final ESNewIconView iconMore;

  /**
   * A nested binding rather than a View: the included bottom-menu layout is bound during bind, and
   * its views are reached through this object's fields.
   */
  @NonNull
  public final DialogCourseBottomMenuBinding includeBottomMenu;

  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivQuestionMarker;

  @NonNull
  public final LinearLayout layoutFragments;

  /**
   * Typed only as View, so just the generic View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Despite the ll prefix this is a LayoutBackStudyBinding, not a LinearLayout; code reaches the
   * included views through its fields.
   */
  @NonNull
  public final LayoutBackStudyBinding llBackStudy;

  @NonNull
  public final LinearLayout llLiveReplaysSelect;

  @NonNull
  public final ESContentLoadingLayout loading;

  @NonNull
  public final RelativeLayout rlLiveReplaysPanel;

  @NonNull
  public final RelativeLayout rlPlayLayout;

  @NonNull
  public final FrameLayout taskContainer;

  @NonNull
  public final TabLayout tlTask;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvFinishTask;

  @NonNull
  public final TextView tvImmediateLearn;

  @NonNull
  public final TextView tvLatestTaskTitle;

  @NonNull
  public final TextView tvLiveReplaysTitle;

  /**
   * Declared as a plain View, with no narrower type, so the layout can use any view class for it.
   */
  @NonNull
  public final View viewSkeleton;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null
   * there.
   */
  private ActivityCourseProjectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollableAppBarLayout appBar, @NonNull ConstraintLayout constraintLayout,
      @NonNull FloatingActionButton floatingButton, @NonNull ESNewIconView iconAudio,
      @NonNull ESNewIconView iconDoc, @NonNull ESNewIconView iconMore,
      @NonNull DialogCourseBottomMenuBinding includeBottomMenu, @NonNull ESNewIconView ivBack,
      @NonNull ImageView ivCourseCover, @NonNull ImageView ivQuestionMarker,
      @NonNull LinearLayout layoutFragments, @NonNull View line,
      @NonNull LayoutBackStudyBinding llBackStudy, @NonNull LinearLayout llLiveReplaysSelect,
      @NonNull ESContentLoadingLayout loading, @NonNull RelativeLayout rlLiveReplaysPanel,
      @NonNull RelativeLayout rlPlayLayout, @NonNull FrameLayout taskContainer,
      @NonNull TabLayout tlTask, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvFinishTask,
      @NonNull TextView tvImmediateLearn, @NonNull TextView tvLatestTaskTitle,
      @NonNull TextView tvLiveReplaysTitle, @NonNull View viewSkeleton,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.floatingButton = floatingButton;
    this.iconAudio = iconAudio;
    this.iconDoc = iconDoc;
    this.iconMore = iconMore;
    this.includeBottomMenu = includeBottomMenu;
    this.ivBack = ivBack;
    this.ivCourseCover = ivCourseCover;
    this.ivQuestionMarker = ivQuestionMarker;
    this.layoutFragments = layoutFragments;
    this.line = line;
    this.llBackStudy = llBackStudy;
    this.llLiveReplaysSelect = llLiveReplaysSelect;
    this.loading = loading;
    this.rlLiveReplaysPanel = rlLiveReplaysPanel;
    this.rlPlayLayout = rlPlayLayout;
    this.taskContainer = taskContainer;
    this.tlTask = tlTask;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvFinishTask = tvFinishTask;
    this.tvImmediateLearn = tvImmediateLearn;
    this.tvLatestTaskTitle = tvLatestTaskTitle;
    this.tvLiveReplaysTitle = tvLiveReplaysTitle;
    this.viewSkeleton = viewSkeleton;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so the call returns the CoordinatorLayout root
    // itself, which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_course_project, parent, false);
    // With a true flag the root is added to parent here, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any of the twenty-five direct IDs or either included layout's required views are
   * missing, or, at the cast, if rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivityCourseProjectBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Every failed lookup breaks out of this labeled block with id set to that lookup's ID; the
    // only normal exit is the return at its end.
    missingId: {
      // Lookups follow field-name order, so if app_bar and vp_content were both missing the
      // message would name app_bar, the first one checked.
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

      id = R.id.icon_audio;
      ESNewIconView iconAudio = ViewBindings.findChildViewById(rootView, id);
      if (iconAudio == null) {
        break missingId;
      }

      id = R.id.icon_doc;
      ESNewIconView iconDoc = ViewBindings.findChildViewById(rootView, id);
      if (iconDoc == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ESNewIconView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      // The included layout is first found as a plain View under its include ID, then bound to its
      // own binding type.
      id = R.id.include_bottom_menu;
      View includeBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomMenu == null) {
        break missingId;
      }
      // Done before any later lookup, so a view missing inside the bottom menu makes
      // DialogCourseBottomMenuBinding.bind throw even if later IDs here are also absent.
      DialogCourseBottomMenuBinding binding_includeBottomMenu = DialogCourseBottomMenuBinding.bind(includeBottomMenu);

      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.iv_question_marker;
      ImageView ivQuestionMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMarker == null) {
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

      // Found as a plain View first; only its binding, not this view, is stored in the field.
      id = R.id.ll_back_study;
      View llBackStudy = ViewBindings.findChildViewById(rootView, id);
      if (llBackStudy == null) {
        break missingId;
      }
      // Like the bottom menu, a failure inside LayoutBackStudyBinding.bind propagates at once,
      // before ll_live_replays_select and the later IDs are checked.
      LayoutBackStudyBinding binding_llBackStudy = LayoutBackStudyBinding.bind(llBackStudy);

      id = R.id.ll_live_replays_select;
      LinearLayout llLiveReplaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (llLiveReplaysSelect == null) {
        break missingId;
      }

      id = R.id.loading;
      ESContentLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_live_replays_panel;
      RelativeLayout rlLiveReplaysPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveReplaysPanel == null) {
        break missingId;
      }

      id = R.id.rl_play_layout;
      RelativeLayout rlPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayLayout == null) {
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

      id = R.id.tv_finish_task;
      TextView tvFinishTask = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTask == null) {
        break missingId;
      }

      id = R.id.tv_immediate_learn;
      TextView tvImmediateLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediateLearn == null) {
        break missingId;
      }

      id = R.id.tv_latest_task_title;
      TextView tvLatestTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_replays_title;
      TextView tvLiveReplaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveReplaysTitle == null) {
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

      // Reached only after all twenty-seven lookups and both nested binds have succeeded; the cast
      // throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityCourseProjectBinding((CoordinatorLayout) rootView, appBar,
          constraintLayout, floatingButton, iconAudio, iconDoc, iconMore, binding_includeBottomMenu,
          ivBack, ivCourseCover, ivQuestionMarker, layoutFragments, line, binding_llBackStudy,
          llLiveReplaysSelect, loading, rlLiveReplaysPanel, rlPlayLayout, taskContainer, tlTask,
          toolbar, toolbarLayout, tvFinishTask, tvImmediateLearn, tvLatestTaskTitle,
          tvLiveReplaysTitle, viewSkeleton, vpContent);
    }
    // id still holds the failed lookup's ID here, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
