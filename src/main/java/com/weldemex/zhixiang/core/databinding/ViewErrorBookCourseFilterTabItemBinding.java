/*
 * Binds a tab item for filtering by course: a LinearLayout root holding an indicator view and two
 * text views. bind looks up indicator, tvDes and tvName in that order and leaves the labelled
 * block at the first one missing. The root is cast only after all three are found, so a missing
 * child is reported before a wrong root type.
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

public final class ViewErrorBookCourseFilterTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ViewErrorBookCourseFilterTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull View indicator, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBookCourseFilterTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBookCourseFilterTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the item root; the manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_error_book_course_filter_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBookCourseFilterTabItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.indicator;
      // Looked up as a plain View, so any view type with this id is accepted.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvDes;
      // Reached only when the indicator exists; if several children are missing, the earliest in
      // this order is named.
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new ViewErrorBookCourseFilterTabItemBinding((LinearLayout) rootView, indicator, tvDes,
          tvName);
    }
    // For example, a root that has the indicator but no tvDes yields a name ending in id/tvDes,
    // and tvName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
