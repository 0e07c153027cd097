/*
 * Wraps the item_skeleton_task_header layout, whose root is itself the llCourseTaskHeader view.
 * The binding therefore holds one BLLinearLayout object under two names. inflate creates the tree
 * and calls bind. bind needs no child lookups, only a null check and a cast.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemSkeletonTaskHeaderBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * This field is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final BLLinearLayout llCourseTaskHeader;

  private ItemSkeletonTaskHeaderBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout llCourseTaskHeader) {
    this.rootView = rootView;
    this.llCourseTaskHeader = llCourseTaskHeader;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false, and any attachment happens through the addView call below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_skeleton_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonTaskHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the header view. Both constructor arguments are therefore the same
    // BLLinearLayout, and a root of any other type throws ClassCastException here.
    BLLinearLayout llCourseTaskHeader = (BLLinearLayout) rootView;
    return new ItemSkeletonTaskHeaderBinding((BLLinearLayout) rootView, llCourseTaskHeader);
  }
}
