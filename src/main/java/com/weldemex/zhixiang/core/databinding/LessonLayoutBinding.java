/*
 * Binds a lesson screen whose RelativeLayout root holds an included toolbar layout and a
 * FrameLayout content area. bind finds the include by id and wraps it in its own
 * IncludeToolbarViewBinding, then finds the content container. The toolbar's views are therefore
 * reached through a nested binding rather than directly.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class LessonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included toolbar. The toolbar's child views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarViewBinding includeToolBarView;

  @NonNull
  public final FrameLayout lessonContent;

  private LessonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarViewBinding includeToolBarView,
      @NonNull FrameLayout lessonContent) {
    this.rootView = rootView;
    this.includeToolBarView = includeToolBarView;
    this.lessonContent = lessonContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.includeToolBarView;
      View includeToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBarView == null) {
        break missingId;
      }
      // The include is bound before lesson_content is looked up. Any exception thrown inside
      // IncludeToolbarViewBinding.bind therefore surfaces first and leaves this method without the
      // missing-view message below.
      IncludeToolbarViewBinding binding_includeToolBarView = IncludeToolbarViewBinding.bind(includeToolBarView);

      id = R.id.lesson_content;
      FrameLayout lessonContent = ViewBindings.findChildViewById(rootView, id);
      if (lessonContent == null) {
        break missingId;
      }

      return new LessonLayoutBinding((RelativeLayout) rootView, binding_includeToolBarView,
          lessonContent);
    }
    // Only the two lookups in this method reach here, so id holds either includeToolBarView or
    // lesson_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
