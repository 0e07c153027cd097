/*
 * Wraps the single-button course bottom menu item layout, whose root is a ConstraintLayout.
 * inflate delegates to bind, which resolves btnMenu as a CourseMenuButton or throws a
 * NullPointerException naming btnMenu's id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.course.widget.CourseMenuButton;

public final class ItemCourseBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CourseMenuButton btnMenu;

  private ItemCourseBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CourseMenuButton btnMenu) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root can take layout params for that
    // container. Attaching, if asked, happens right after and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_course_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBottomMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With only one lookup, the break path can report nothing but the btnMenu id.
    missingId: {
      id = R.id.btnMenu;
      CourseMenuButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookup, so a root of another type fails with a
      // ClassCastException.
      return new ItemCourseBottomMenuBinding((ConstraintLayout) rootView, btnMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
