/*
 * Binds the dialog_exercise_chapter_fiflter layout to typed fields. The layout has a FrameLayout
 * root holding a BLLinearLayout llContent and a RecyclerView recyclerView. Both inflate overloads
 * end in bind. bind checks llContent first and then recyclerView, and either builds the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogExerciseChapterFiflterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLLinearLayout llContent;

  /**
   * Only the view is bound. Setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogExerciseChapterFiflterBinding(@NonNull FrameLayout rootView,
      @NonNull BLLinearLayout llContent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseChapterFiflterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseChapterFiflterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params. attachToParent true relies on a
    // non-null parent for the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_exercise_chapter_fiflter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseChapterFiflterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.llContent;
      // The generic lookup casts to BLLinearLayout here. A plain LinearLayout under this id throws
      // ClassCastException, not the missing-view error.
      BLLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Reached only when llContent was found. With both views missing, the message names
      // llContent.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new DialogExerciseChapterFiflterBinding((FrameLayout) rootView, llContent,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
