/*
 * Binds the course group item layout: a RelativeLayout root with an ESNewIconView under
 * iv_indicator and a TextView under tv_group. Both inflate overloads go through bind, which finds
 * the two children in that order and throws a NullPointerException naming the first missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ItemCourseGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView ivIndicator;

  @NonNull
  public final TextView tvGroup;

  private ItemCourseGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ESNewIconView ivIndicator, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent afterward, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_course_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseGroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If iv_indicator is missing, tv_group is never looked up, and the error names iv_indicator
    // only.
    missingId: {
      id = R.id.iv_indicator;
      ESNewIconView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // The RelativeLayout cast follows both lookups, so a root of another type fails with a
      // ClassCastException instead.
      return new ItemCourseGroupBinding((RelativeLayout) rootView, ivIndicator, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
