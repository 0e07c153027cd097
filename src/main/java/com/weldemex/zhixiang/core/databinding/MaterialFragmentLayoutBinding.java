/*
 * Inflates or wraps material_fragment_layout, exposing its RelativeLayout root plus a child
 * RelativeLayout and a HackyViewPager. inflate builds the view tree and hands it to bind, which
 * finds both children by id and throws with the name of the first one absent.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.HackyViewPager;

public final class MaterialFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is found by id under the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final HackyViewPager questionPager;

  private MaterialFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout questionLayout, @NonNull HackyViewPager questionPager) {
    this.rootView = rootView;
    this.questionLayout = questionLayout;
    this.questionPager = questionPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the addView below does the attaching, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.material_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    // question_layout is checked before question_pager, so if both are missing, the error names
    // question_layout.
    missingId: {
      id = R.id.question_layout;
      RelativeLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.question_pager;
      HackyViewPager questionPager = ViewBindings.findChildViewById(rootView, id);
      if (questionPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a RelativeLayout, even
      // after both children were found.
      return new MaterialFragmentLayoutBinding((RelativeLayout) rootView, questionLayout,
          questionPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
