/*
 * Holds typed references to the views of the include_course_study_left_content layout, so callers
 * can reach the app bar, player container, tab strip, pager and the other child views without
 * searching again. inflate adds the layout's views straight into a parent supplied by the caller
 * and then binds that parent, so the parent becomes the root. bind looks up twenty-one child IDs
 * in a fixed order. It either returns an instance with every field set or throws, naming the first
 * ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.ESSelectButton;
import com.weldemex.zhixiang.core.ui.widget.ESShadowLayout;
import com.weldemex.zhixiang.core.ui.widget.StatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class IncludeCourseStudyLeftContentBinding implements ViewBinding {
  /**
   * This is whatever view bind was given. When the instance comes from inflate it is the caller's
   * parent, not a view from the layout, so it is not one of the twenty-one child fields below.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flPlayerContainer;

  @NonNull
  public final ESSelectButton iconAudio;

  @NonNull
  public final ImageView iconDoc;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ESNewIconView ivPortraitBack;

  @NonNull
  public final ImageView ivQuestionMarker;

  @NonNull
  public final ESShadowLayout llTab;

  @NonNull
  public final LinearLayout llVideoTopBar;

  @NonNull
  public final RelativeLayout rlPlayLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final FrameLayout taskContainer;

  @NonNull
  public final SlidingTabLayout tlTask;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvFinishTask;

  @NonNull
  public final TextView tvImmediateLearn;

  @NonNull
  public final TextView tvLatestTaskTitle;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View viewSkeleton;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned non-null.
   */
  private IncludeCourseStudyLeftContentBinding(@NonNull View rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flPlayerContainer,
      @NonNull ESSelectButton iconAudio, @NonNull ImageView iconDoc, @NonNull ImageView iconMore,
      @NonNull ImageView ivCourseCover, @NonNull ESNewIconView ivPortraitBack,
      @NonNull ImageView ivQuestionMarker, @NonNull ESShadowLayout llTab,
      @NonNull LinearLayout llVideoTopBar, @NonNull RelativeLayout rlPlayLayout,
      @NonNull StatusView statusView, @NonNull FrameLayout taskContainer,
      @NonNull SlidingTabLayout tlTask, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvFinishTask, @NonNull TextView tvImmediateLearn,
      @NonNull TextView tvLatestTaskTitle, @NonNull View viewSkeleton, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.flPlayerContainer = flPlayerContainer;
    this.iconAudio = iconAudio;
    this.iconDoc = iconDoc;
    this.iconMore = iconMore;
    this.ivCourseCover = ivCourseCover;
    this.ivPortraitBack = ivPortraitBack;
    this.ivQuestionMarker = ivQuestionMarker;
    this.llTab = llTab;
    this.llVideoTopBar = llVideoTopBar;
    this.rlPlayLayout = rlPlayLayout;
    this.statusView = statusView;
    this.taskContainer = taskContainer;
    this.tlTask = tlTask;
    this.toolbarLayout = toolbarLayout;
    this.tvFinishTask = tvFinishTask;
    this.tvImmediateLearn = tvImmediateLearn;
    this.tvLatestTaskTitle = tvLatestTaskTitle;
    this.viewSkeleton = viewSkeleton;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseStudyLeftContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. This explicit test fails with the message parent before
    // anything is inflated, so the inflater never receives a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater.inflate attaches the new views to
    // parent. Its return value is ignored because binding runs against parent instead.
    inflater.inflate(R.layout.include_course_study_left_content, parent);
    // Binding parent means the lookups cover parent's children, not only the views just added from
    // this layout.
    return bind(parent);
  }

  @NonNull
  public static IncludeCourseStudyLeftContentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // Each step stores its ID in id before searching. When a search returns null, break missingId
    // jumps past the return, and id still holds the ID that failed.
    missingId: {
      // Lookups run in field order. If both app_bar and vp_content are absent, app_bar is the one
      // reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flPlayerContainer;
      FrameLayout flPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerContainer == null) {
        break missingId;
      }

      id = R.id.icon_audio;
      ESSelectButton iconAudio = ViewBindings.findChildViewById(rootView, id);
      if (iconAudio == null) {
        break missingId;
      }

      id = R.id.icon_doc;
      ImageView iconDoc = ViewBindings.findChildViewById(rootView, id);
      if (iconDoc == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.ivPortraitBack;
      ESNewIconView ivPortraitBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitBack == null) {
        break missingId;
      }

      id = R.id.ivQuestionMarker;
      ImageView ivQuestionMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMarker == null) {
        break missingId;
      }

      id = R.id.llTab;
      ESShadowLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llVideoTopBar;
      LinearLayout llVideoTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTopBar == null) {
        break missingId;
      }

      id = R.id.rl_play_layout;
      RelativeLayout rlPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.task_container;
      FrameLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.tl_task;
      SlidingTabLayout tlTask = ViewBindings.findChildViewById(rootView, id);
      if (tlTask == null) {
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

      id = R.id.tvImmediateLearn;
      TextView tvImmediateLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediateLearn == null) {
        break missingId;
      }

      id = R.id.tv_latest_task_title;
      TextView tvLatestTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestTaskTitle == null) {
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

      // Reached only when all twenty-one lookups succeeded, so no field of the new instance is
      // null.
      return new IncludeCourseStudyLeftContentBinding(rootView, appBar, constraintLayout,
          flPlayerContainer, iconAudio, iconDoc, iconMore, ivCourseCover, ivPortraitBack,
          ivQuestionMarker, llTab, llVideoTopBar, rlPlayLayout, statusView, taskContainer, tlTask,
          toolbarLayout, tvFinishTask, tvImmediateLearn, tvLatestTaskTitle, viewSkeleton, vpContent);
    }
    // getResourceName turns the integer ID into its package:type/name string for the message. A
    // missing vp_content is reported by its resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
