/*
 * Binds a layout whose root is a single LinearLayout with no required children, exposing that root
 * both through getRoot and as the public field llBackStudy.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

public final class LayoutBackStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackStudy;

  private LayoutBackStudyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBackStudy) {
    this.rootView = rootView;
    this.llBackStudy = llBackStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_back_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackStudyBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged, so without this check a binding holding
    // null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llBackStudy and rootView are the same object. With no lookups, bind cannot fail for a
    // missing view, only for a root that is not a LinearLayout.
    LinearLayout llBackStudy = (LinearLayout) rootView;

    return new LayoutBackStudyBinding((LinearLayout) rootView, llBackStudy);
  }
}
