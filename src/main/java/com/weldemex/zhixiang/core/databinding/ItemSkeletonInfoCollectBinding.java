/*
 * Wraps the item_skeleton_info_collect layout, which has a ConstraintLayout root and a single
 * required child, tvTitle, held as a plain View. The inflate overloads create the tree and call
 * bind. bind checks the one id directly, without a labelled block, and throws if it is absent.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemSkeletonInfoCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tvTitle;

  private ItemSkeletonInfoCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that attachment happens only through the explicit addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_skeleton_info_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonInfoCollectBinding bind(@NonNull View rootView) {
    // With only one required child, the failure branch can throw inline. The same id variable
    // feeds both the lookup and the error message.
    int id = R.id.tvTitle;
    View tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a ConstraintLayout root, so another root type throws ClassCastException.
    return new ItemSkeletonInfoCollectBinding((ConstraintLayout) rootView, tvTitle);
  }
}
