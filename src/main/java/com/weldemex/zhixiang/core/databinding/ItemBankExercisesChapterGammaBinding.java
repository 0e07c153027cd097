/*
 * Wraps an inflated item layout whose root ConstraintLayout holds a status text and a title text,
 * and exposes typed references to them. Callers either call inflate, which builds the tree from
 * the layout resource and hands it to bind, or pass an existing tree straight to bind. bind
 * resolves every view once, and the instance keeps those references unchanged afterwards.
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

public final class ItemBankExercisesChapterGammaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind gets it by casting the root rather than by searching, so
   * this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout clTaskInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemBankExercisesChapterGammaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaskInfo, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTaskInfo = clTaskInfo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankExercisesChapterGammaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankExercisesChapterGammaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters here;
    // attaching is done below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_exercises_chapter_gamma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankExercisesChapterGammaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return and falls through to the throw, with id still set
    // to the lookup that failed.
    missingId: {
      ConstraintLayout clTaskInfo = (ConstraintLayout) rootView;

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBankExercisesChapterGammaBinding((ConstraintLayout) rootView, clTaskInfo,
          tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
