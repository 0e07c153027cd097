/*
 * Wraps the root of the activity_item_bank_exercise_member layout; the binding holds no child
 * views, so bind only checks and casts the root it is given.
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

public final class ActivityItemBankExerciseMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityItemBankExerciseMemberBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBankExerciseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBankExerciseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_item_bank_exercise_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBankExerciseMemberBinding bind(@NonNull View rootView) {
    // This null check stands in for the lookups that other bindings perform.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException here.
    return new ActivityItemBankExerciseMemberBinding((LinearLayout) rootView);
  }
}
