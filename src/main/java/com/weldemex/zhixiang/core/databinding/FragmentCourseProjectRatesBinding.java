/*
 * Binds the course-project rates layout, whose LinearLayout root holds a RecyclerView and a
 * SmartRefreshLayout: inflate builds R.layout.fragment_course_project_rates, bind requires both
 * ids, and the instance exposes them alongside getRoot.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseProjectRatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the scwang refresh library; bind casts the view under
   * R.id.smartRefreshLayout to it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCourseProjectRatesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseProjectRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseProjectRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent only lends
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_course_project_rates, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseProjectRatesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; id keeps the one that was missing.
    int id;
    // recyclerView is checked first, so if both ids are absent the message names
    // R.id.recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // both lookups pass.
      return new FragmentCourseProjectRatesBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Resolves the failed id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
