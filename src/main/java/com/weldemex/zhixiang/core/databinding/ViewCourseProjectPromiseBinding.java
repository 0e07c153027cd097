/*
 * Binds the course project promise layout, whose LinearLayout root holds one required text view.
 * Both inflate overloads end in bind, so a view inflated elsewhere from the same layout can be
 * wrapped the same way.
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

public final class ViewCourseProjectPromiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPromise;

  private ViewCourseProjectPromiseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPromise) {
    this.rootView = rootView;
    this.tvPromise = tvPromise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseProjectPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives the root no layout params from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseProjectPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the new root itself; attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_course_project_promise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseProjectPromiseBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_promise;
      TextView tvPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvPromise == null) {
        break missingId;
      }

      // Casting the root here means a root of another type throws ClassCastException only after
      // the text view has been found.
      return new ViewCourseProjectPromiseBinding((LinearLayout) rootView, tvPromise);
    }
    // With a single lookup in the block, id can only hold the tv_promise id, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
