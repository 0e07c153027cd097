/*
 * Wraps the item_item_bank_exercises_task_header layout, which has the same shape as the study
 * task header: a RelativeLayout root, an ImageView triangle and a TextView header. bind requires
 * both children and reports the first absent one; inflate only creates and optionally attaches the
 * root before calling bind.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemItemBankExercisesTaskHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvHeader;

  private ItemItemBankExercisesTaskHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTriangle, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemBankExercisesTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemBankExercisesTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_bank_exercises_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemBankExercisesTaskHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      // findChildViewById searches the views under the root, so the triangle may sit at any depth
      // below the RelativeLayout, but the root itself is not matched.
      id = R.id.iv_triangle;
      ImageView ivTriangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemItemBankExercisesTaskHeaderBinding((RelativeLayout) rootView, ivTriangle,
          tvHeader);
    }
    // This is reached only through a break, so id holds the failed lookup: with tv_header missing,
    // id is R.id.tv_header and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
