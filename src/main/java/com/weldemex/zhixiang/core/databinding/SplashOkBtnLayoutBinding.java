/*
 * Binds a layout made of one TextView button. inflate creates it and optionally adds it to a
 * parent, and bind wraps that view as both root and splashOkBtn without searching by id.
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

public final class SplashOkBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final TextView splashOkBtn;

  private SplashOkBtnLayoutBinding(@NonNull TextView rootView, @NonNull TextView splashOkBtn) {
    this.rootView = rootView;
    this.splashOkBtn = splashOkBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashOkBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashOkBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view the parent's layout params without
    // attaching it; attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.splash_ok_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashOkBtnLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView splashOkBtn = (TextView) rootView;

    return new SplashOkBtnLayoutBinding((TextView) rootView, splashOkBtn);
  }
}
