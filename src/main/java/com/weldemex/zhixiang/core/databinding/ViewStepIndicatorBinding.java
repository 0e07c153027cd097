/*
 * Gives typed access to the five views of the view_step_indicator layout under a LinearLayout
 * root: two FrameLayouts and three TextViews. The inflate methods create the tree and pass it to
 * bind, which resolves each child in turn and builds an instance only when all five are present.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ViewStepIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStep1;

  @NonNull
  public final FrameLayout flStep2;

  /**
   * The view with id line must be a TextView or a subclass of it in the layout. Otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  private ViewStepIndicatorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flStep1,
      @NonNull FrameLayout flStep2, @NonNull TextView line, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2) {
    this.rootView = rootView;
    this.flStep1 = flStep1;
    this.flStep2 = flStep2;
    this.line = line;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout parameters. A
    // manual add follows when attachToParent is true, and that add needs a non-null parent.
    View root = inflater.inflate(R.layout.view_step_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching. If fl_step_2 is missing, the break leaves id holding
    // fl_step_2 and the three later views are never searched.
    missingId: {
      id = R.id.fl_step_1;
      FrameLayout flStep1 = ViewBindings.findChildViewById(rootView, id);
      if (flStep1 == null) {
        break missingId;
      }

      id = R.id.fl_step_2;
      FrameLayout flStep2 = ViewBindings.findChildViewById(rootView, id);
      if (flStep2 == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      return new ViewStepIndicatorBinding((LinearLayout) rootView, flStep1, flStep2, line, tvStep1,
          tvStep2);
    }
    // The thrown message carries the resource name of that first missing id rather than the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
