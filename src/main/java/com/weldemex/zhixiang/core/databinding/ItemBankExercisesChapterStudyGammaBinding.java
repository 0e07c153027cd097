/*
 * Gives typed access to a chapter item layout with a ConstraintLayout root and three text views
 * for status, title and an exercises button. inflate builds the tree from the layout resource and
 * passes it to bind. bind can also be called alone on a view that is already inflated. Once
 * constructed, the holder's references are fixed.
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

public final class ItemBankExercisesChapterStudyGammaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, taken by a cast in bind, so it and getRoot() are the same view.
   */
  @NonNull
  public final ConstraintLayout clTaskInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToExercisesBtn;

  private ItemBankExercisesChapterStudyGammaBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemBankExercisesChapterStudyGammaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankExercisesChapterStudyGammaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a given parent only provides layout
    // parameters during inflation; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bank_exercises_chapter_study_gamma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankExercisesChapterStudyGammaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root's own view cannot be found
      // that way and is taken by casting instead; a root that is not a ConstraintLayout throws
      // ClassCastException here.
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

      id = R.id.tv_to_exercises_btn;
      TextView tvToExercisesBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvToExercisesBtn == null) {
        break missingId;
      }

      return new ItemBankExercisesChapterStudyGammaBinding((ConstraintLayout) rootView, clTaskInfo,
          tvStatus, tvTitle, tvToExercisesBtn);
    }
    // Each lookup assigns id before searching, so when only tv_to_exercises_btn is absent, id
    // holds R.id.tv_to_exercises_btn and the message ends in a name of the form
    // package:id/tv_to_exercises_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
