/*
 * Wraps the item_item_bank_exercises_study_task_header layout: a RelativeLayout root with a
 * triangle ImageView and a header TextView, both required. inflate creates the tree and calls
 * bind; bind resolves the children by id, returns the binding on success and otherwise throws with
 * the id that was not found.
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

public final class ItemItemBankExercisesStudyTaskHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvHeader;

  private ItemItemBankExercisesStudyTaskHeaderBinding(@NonNull RelativeLayout rootView,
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
  public static ItemItemBankExercisesStudyTaskHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemBankExercisesStudyTaskHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView makes attaching this method's job, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_item_bank_exercises_study_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemBankExercisesStudyTaskHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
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

      // The root is cast to RelativeLayout only after both children are found, so a layout with
      // another root type fails here with ClassCastException rather than with a missing-id error.
      return new ItemItemBankExercisesStudyTaskHeaderBinding((RelativeLayout) rootView, ivTriangle,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
