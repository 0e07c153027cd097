/*
 * Wraps the item_skeleton_task layout, which exposes only its LinearLayout root and no child
 * views. inflate creates the tree and calls bind. bind only checks for null and casts the root.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

public final class ItemSkeletonTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSkeletonTaskBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_skeleton_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonTaskBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so a null root is the only failure bind reports by name. It
    // throws before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new ItemSkeletonTaskBinding((LinearLayout) rootView);
  }
}
