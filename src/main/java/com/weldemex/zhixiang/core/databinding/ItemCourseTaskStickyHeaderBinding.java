/*
 * Binds the item_course_task_sticky_header layout, a LinearLayout root with one title child. The
 * inflate overloads inflate the layout and pass the root to bind. bind uses the root as llUnitRoot
 * and finds tv_unit_title by id. If that view is missing, it throws a NullPointerException naming
 * the id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemCourseTaskStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUnitRoot;

  @NonNull
  public final TextView tvUnitTitle;

  private ItemCourseTaskStickyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUnitRoot, @NonNull TextView tvUnitTitle) {
    this.rootView = rootView;
    this.llUnitRoot = llUnitRoot;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTaskStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTaskStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachToRoot is false; it is then attached by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_task_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTaskStickyHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root serves as llUnitRoot, so this cast throws ClassCastException for a root that is
      // not a LinearLayout.
      LinearLayout llUnitRoot = (LinearLayout) rootView;

      // tv_unit_title is the only lookup by id, so it is the only id the message below can ever
      // name.
      id = R.id.tv_unit_title;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      return new ItemCourseTaskStickyHeaderBinding((LinearLayout) rootView, llUnitRoot,
          tvUnitTitle);
    }
    // The missing tv_unit_title id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
