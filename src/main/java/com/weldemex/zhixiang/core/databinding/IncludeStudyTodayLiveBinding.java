/*
 * Wraps the include_study_today_live layout, whose root is itself a StudyTodayLiveView, so no
 * child lookups are needed. Both inflate overloads end in bind, which only checks for null and
 * casts the view.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

public final class IncludeStudyTodayLiveBinding implements ViewBinding {
  @NonNull
  private final com.weldemex.zhixiang.core.ui.study.widget.StudyTodayLiveView rootView;

  /**
   * Same object as rootView, exposed under the layout's id name.
   */
  @NonNull
  public final com.weldemex.zhixiang.core.ui.study.widget.StudyTodayLiveView todayLiveView;

  private IncludeStudyTodayLiveBinding(
      @NonNull com.weldemex.zhixiang.core.ui.study.widget.StudyTodayLiveView rootView,
      @NonNull com.weldemex.zhixiang.core.ui.study.widget.StudyTodayLiveView todayLiveView) {
    this.rootView = rootView;
    this.todayLiveView = todayLiveView;
  }

  @Override
  @NonNull
  public com.weldemex.zhixiang.core.ui.study.widget.StudyTodayLiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudyTodayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only provides layout parameters, then calls addView
   * itself; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static IncludeStudyTodayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_study_today_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudyTodayLiveBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView. A non-null view of another type fails
    // the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    com.weldemex.zhixiang.core.ui.study.widget.StudyTodayLiveView todayLiveView = (com.weldemex.zhixiang.core.ui.study.widget.StudyTodayLiveView) rootView;

    return new IncludeStudyTodayLiveBinding((com.weldemex.zhixiang.core.ui.study.widget.StudyTodayLiveView) rootView, todayLiveView);
  }
}
