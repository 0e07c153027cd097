/*
 * Gives typed access to the five child views of the item_mine_cache_course layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, and a root that was already inflated
 * can be passed to bind directly. bind looks up each child by id under the root and throws a
 * NullPointerException naming the first id it cannot find. Because of that check, every field of a
 * returned binding is non-null, and the fields stay fixed after construction.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMineCacheCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemMineCacheCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvDes, @NonNull TextView tvSize,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDes = tvDes;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCacheCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // parent and has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCacheCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_cache_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCacheCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup. If ivCover is found but tvDes is not, id still holds
      // R.id.tvDes when the break runs, and that name ends up in the message.
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. It only runs after all five
      // children are found, and any other root type throws ClassCastException here.
      return new ItemMineCacheCourseBinding((ConstraintLayout) rootView, ivCover, tvDes, tvSize,
          tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
