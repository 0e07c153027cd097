/*
 * Binds the item_course_task_chapter layout, whose whole content is a single TextView. bind does
 * no child lookup: the root is cast to TextView and used both as the root and as tvChapterTitle,
 * so the two fields are the same object.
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

public final class ItemCourseTaskChapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChapterTitle;

  private ItemCourseTaskChapterBinding(@NonNull TextView rootView,
      @NonNull TextView tvChapterTitle) {
    this.rootView = rootView;
    this.tvChapterTitle = tvChapterTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTaskChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTaskChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_task_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTaskChapterBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView" before the cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view itself; passing a view that is not a TextView throws
    // ClassCastException here.
    TextView tvChapterTitle = (TextView) rootView;

    return new ItemCourseTaskChapterBinding((TextView) rootView, tvChapterTitle);
  }
}
