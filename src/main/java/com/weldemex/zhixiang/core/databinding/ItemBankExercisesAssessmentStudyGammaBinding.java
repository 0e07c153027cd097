/*
 * Binds the item_bank_exercises_assessment_study_gamma layout: a ConstraintLayout root holding
 * status, title and exercise-button text views. The inflate overloads inflate the layout and pass
 * it to bind. bind casts the root, then searches the three children by id in order, and throws on
 * the first one absent. A returned binding therefore always has all four fields non-null.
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

public final class ItemBankExercisesAssessmentStudyGammaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout clTaskInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToExercisesBtn;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ItemBankExercisesAssessmentStudyGammaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaskInfo, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvToExercisesBtn) {
    this.rootView = rootView;
    this.clTaskInfo = clTaskInfo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvToExercisesBtn = tvToExercisesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankExercisesAssessmentStudyGammaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false; attaching happens afterwards through addView, which throws
   * when attachToParent is true and parent is null.
   */
  @NonNull
  public static ItemBankExercisesAssessmentStudyGammaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_exercises_assessment_study_gamma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankExercisesAssessmentStudyGammaBinding bind(@NonNull View rootView) {
    // The root is cast before any child lookup, so a wrong root type fails here with
    // ClassCastException.
    ConstraintLayout clTaskInfo = (ConstraintLayout) rootView;

    int id;
    // The lookup order fixes which id is reported. For example, if tv_title and
    // tv_to_exercises_btn are both absent, the search stops at tv_title and only that id is named.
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

      id = R.id.tv_to_exercises_btn;
      TextView tvToExercisesBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvToExercisesBtn == null) {
        break missingId;
      }

      return new ItemBankExercisesAssessmentStudyGammaBinding((ConstraintLayout) rootView,
          clTaskInfo, tvStatus, tvTitle, tvToExercisesBtn);
    }
    // Resolves the remembered id to its full resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
