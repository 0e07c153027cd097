/*
 * Holds typed references to nine views of R.layout.activity_course_study: five FrameLayouts, a
 * back icon, a toolbar, a title TextView and an included section wrapped in
 * LayoutBackStudyBinding. The inflate overloads build the layout and hand its root to bind. bind
 * resolves each id in order, stops at the first one not found and throws a NullPointerException
 * naming it. Otherwise it casts the root to ConstraintLayout and builds the holder through the
 * private constructor.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ActivityCourseStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flLeftFragmentContainer;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final FrameLayout flRightCatalogueContainer;

  @NonNull
  public final FrameLayout flRightFragmentContainer;

  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final LayoutBackStudyBinding llBackStudy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityCourseStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLeft, @NonNull FrameLayout flLeftFragmentContainer,
      @NonNull FrameLayout flRight, @NonNull FrameLayout flRightCatalogueContainer,
      @NonNull FrameLayout flRightFragmentContainer, @NonNull ESNewIconView ivBack,
      @NonNull LayoutBackStudyBinding llBackStudy, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.flLeftFragmentContainer = flLeftFragmentContainer;
    this.flRight = flRight;
    this.flRightCatalogueContainer = flRightCatalogueContainer;
    this.flRightFragmentContainer = flRightFragmentContainer;
    this.ivBack = ivBack;
    this.llBackStudy = llBackStudy;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the root detached so that bind receives
    // the layout's own top view, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_course_study, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here mix camelCase (flLeft, ivBack, tvTitle) with snake_case (ll_back_study, toolbar),
      // so each R.id name must match the layout exactly; renaming one in the XML stops this class
      // from compiling.
      id = R.id.flLeft;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.flLeftFragmentContainer;
      FrameLayout flLeftFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLeftFragmentContainer == null) {
        break missingId;
      }

      id = R.id.flRight;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.flRightCatalogueContainer;
      FrameLayout flRightCatalogueContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRightCatalogueContainer == null) {
        break missingId;
      }

      id = R.id.flRightFragmentContainer;
      FrameLayout flRightFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRightFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_back_study;
      // Looked up as a plain View and then passed to LayoutBackStudyBinding.bind; the field stores
      // that binding, so the include's contents are reached through llBackStudy.
      View llBackStudy = ViewBindings.findChildViewById(rootView, id);
      if (llBackStudy == null) {
        break missingId;
      }
      LayoutBackStudyBinding binding_llBackStudy = LayoutBackStudyBinding.bind(llBackStudy);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and fails only at this cast,
      // with ClassCastException rather than the missing-view exception.
      return new ActivityCourseStudyBinding((ConstraintLayout) rootView, flLeft,
          flLeftFragmentContainer, flRight, flRightCatalogueContainer, flRightFragmentContainer,
          ivBack, binding_llBackStudy, toolbar, tvTitle);
    }
    // Reached only through a break; id names the first lookup that returned null, so tvTitle
    // appears here only when the other eight views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
