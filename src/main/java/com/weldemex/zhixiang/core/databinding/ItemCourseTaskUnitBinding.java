/*
 * Binds the item_course_task_unit layout, which consists only of a TextView. bind skips any lookup
 * by id: it casts the root and stores it both as the root and as tvUnitTitle, so the two fields
 * share one view.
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

public final class ItemCourseTaskUnitBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvUnitTitle;

  private ItemCourseTaskUnitBinding(@NonNull TextView rootView, @NonNull TextView tvUnitTitle) {
    this.rootView = rootView;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTaskUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTaskUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_task_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTaskUnitBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException whose message is "rootView" for a null root, before the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title view is the root itself; a root that is not a TextView makes this cast throw
    // ClassCastException.
    TextView tvUnitTitle = (TextView) rootView;

    return new ItemCourseTaskUnitBinding((TextView) rootView, tvUnitTitle);
  }
}
