/*
 * Wraps include_study_menu, whose root is a StudyMenuView with no id-bound children. inflate loads
 * and optionally attaches the layout, and bind only checks and casts the root.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.widget.StudyMenuView;

public final class IncludeStudyMenuBinding implements ViewBinding {
  @NonNull
  private final StudyMenuView rootView;

  private IncludeStudyMenuBinding(@NonNull StudyMenuView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StudyMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStudyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_study_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudyMenuBinding bind(@NonNull View rootView) {
    // This check is explicit because casting null succeeds in Java. Without it, a null root would
    // produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a StudyMenuView.
    return new IncludeStudyMenuBinding((StudyMenuView) rootView);
  }
}
