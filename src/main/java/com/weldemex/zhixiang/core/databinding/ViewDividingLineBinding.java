/*
 * Wraps a layout made of a single view and exposes that one view both as the root and as
 * llDividingLine.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

public final class ViewDividingLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View llDividingLine;

  private ViewDividingLineBinding(@NonNull View rootView, @NonNull View llDividingLine) {
    this.rootView = rootView;
    this.llDividingLine = llDividingLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dividing_line, parent, false);
    // A null parent with attachToParent set to true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividingLineBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView", since nothing else in bind would
    // dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the divider field and the root are the same object, so a change made
    // through either affects the one view on screen.
    View llDividingLine = rootView;

    return new ViewDividingLineBinding(rootView, llDividingLine);
  }
}
