/*
 * Binds the item_bank_exercises_assessment_gamma layout: a ConstraintLayout root with a status
 * text and a title text. The inflate overloads inflate the layout and hand it to bind. bind casts
 * the root, then finds tv_status and tv_title by id in that order. It returns a fully set binding
 * or throws naming the first missing id.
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

public final class ItemBankExercisesAssessmentGammaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clTaskInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemBankExercisesAssessmentGammaBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemBankExercisesAssessmentGammaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent supplies only layout parameters, then adds the view
   * when requested; a null parent with attachToParent true throws.
   */
  @NonNull
  public static ItemBankExercisesAssessmentGammaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_exercises_assessment_gamma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankExercisesAssessmentGammaBinding bind(@NonNull View rootView) {
    // This cast runs first, so a root of another type throws ClassCastException before any child
    // is searched.
    ConstraintLayout clTaskInfo = (ConstraintLayout) rootView;

    int id;
    // id is updated before each search, so a break leaves it on the missing view. If tv_status is
    // absent, tv_title is never searched and the message names tv_status.
    missingId: {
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

      return new ItemBankExercisesAssessmentGammaBinding((ConstraintLayout) rootView, clTaskInfo,
          tvStatus, tvTitle);
    }
    // Maps that id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
