/*
 * Binds the item_course_task_lesson layout, which is a single TextView. bind casts the root and
 * uses it both as the root and as tvLessonTitle, so the two refer to one view and no child lookup
 * is done.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

public final class ItemCourseTaskLessonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLessonTitle;

  private ItemCourseTaskLessonBinding(@NonNull TextView rootView,
      @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTaskLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTaskLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_task_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTaskLessonBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView; the title view is the root
    // itself.
    TextView tvLessonTitle = (TextView) rootView;

    return new ItemCourseTaskLessonBinding((TextView) rootView, tvLessonTitle);
  }
}
