/*
 * Binds the determine_fragment_layout tree, a RelativeLayout root that holds a RelativeLayout and
 * a HackyViewPager, to final fields. inflate builds the tree and passes it to bind. bind requires
 * both children by id and throws a NullPointerException that names the first absent one.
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

public final class DetermineFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final HackyViewPager questionPager;

  private DetermineFragmentLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DetermineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetermineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.determine_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetermineFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // question_layout is checked before question_pager, so when both ids are absent the message
    // names question_layout.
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

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DetermineFragmentLayoutBinding((RelativeLayout) rootView, questionLayout,
          questionPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
