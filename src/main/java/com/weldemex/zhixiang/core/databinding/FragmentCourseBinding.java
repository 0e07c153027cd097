/*
 * Holds typed references into the fragment_course layout: a Toolbar, two tab TextViews, a search
 * icon view, a plain View and a FrameLayout container. Callers obtain an instance through either
 * inflate overload or through bind on an existing view. bind resolves six descendants by id, while
 * llRoot is taken from the root itself, so getRoot and llRoot refer to the same LinearLayout. If
 * any required view is absent, no instance is built and bind throws instead.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClassificationContainer;

  @NonNull
  public final ESNewIconView ivSearch;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View statusTopView;

  @NonNull
  public final Toolbar tbActionBar;

  @NonNull
  public final TextView tvClassroomTab;

  @NonNull
  public final TextView tvCourseTab;

  private FragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClassificationContainer, @NonNull ESNewIconView ivSearch,
      @NonNull LinearLayout llRoot, @NonNull View statusTopView, @NonNull Toolbar tbActionBar,
      @NonNull TextView tvClassroomTab, @NonNull TextView tvCourseTab) {
    this.rootView = rootView;
    this.flClassificationContainer = flClassificationContainer;
    this.ivSearch = ivSearch;
    this.llRoot = llRoot;
    this.statusTopView = statusTopView;
    this.tbActionBar = tbActionBar;
    this.tvClassroomTab = tvClassroomTab;
    this.tvCourseTab = tvCourseTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually; with inflate(inflater) the parent is null, so the
    // returned root has no parent and gets no layout params from one.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_classification_container;
      FrameLayout flClassificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flClassificationContainer == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ESNewIconView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // llRoot needs no lookup because it is the root view; id is not updated here, so a later
      // break still reports whichever id is searched next, not this one.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.status_top_view;
      // statusTopView is typed as plain View, so any widget carrying this id satisfies the lookup.
      View statusTopView = ViewBindings.findChildViewById(rootView, id);
      if (statusTopView == null) {
        break missingId;
      }

      id = R.id.tb_action_bar;
      Toolbar tbActionBar = ViewBindings.findChildViewById(rootView, id);
      if (tbActionBar == null) {
        break missingId;
      }

      id = R.id.tv_classroom_tab;
      TextView tvClassroomTab = ViewBindings.findChildViewById(rootView, id);
      if (tvClassroomTab == null) {
        break missingId;
      }

      id = R.id.tv_course_tab;
      TextView tvCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTab == null) {
        break missingId;
      }

      // rootView is cast for the private root field and was already cast into llRoot; both fields
      // hold the same object.
      return new FragmentCourseBinding((LinearLayout) rootView, flClassificationContainer, ivSearch,
          llRoot, statusTopView, tbActionBar, tvClassroomTab, tvCourseTab);
    }
    // Reached only after a break, so id is the last value assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
