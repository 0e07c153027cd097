/*
 * Binds a layout whose root is a StudyLiveOneWeekView and which exposes no child views, so the
 * binding only gives typed access to that root. inflate creates the root and optionally adds it to
 * a parent; bind checks it for null and casts it.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.widget.StudyLiveOneWeekView;

public final class StudyLiveOneWeekViewBinding implements ViewBinding {
  @NonNull
  private final StudyLiveOneWeekView rootView;

  private StudyLiveOneWeekViewBinding(@NonNull StudyLiveOneWeekView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StudyLiveOneWeekView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyLiveOneWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyLiveOneWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.study_live_one_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyLiveOneWeekViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are looked up; the cast throws ClassCastException when the given view is not a
    // StudyLiveOneWeekView.
    return new StudyLiveOneWeekViewBinding((StudyLiveOneWeekView) rootView);
  }
}
