/*
 * Binds the splash layout, whose root is a RelativeLayout holding an enter button, an image pager
 * and an index strip. The one-argument inflate works with no parent. The three-argument form
 * inflates against the parent and adds the root by hand only when asked. Both forms hand the root
 * to bind, which looks the three children up by id and throws a NullPointerException naming the
 * first one not found.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.HackyViewPager;

public final class SchSplashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterSchBtn;

  @NonNull
  public final HackyViewPager imagesPager;

  @NonNull
  public final LinearLayout viewpagerIndexLayout;

  private SchSplashLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView enterSchBtn, @NonNull HackyViewPager imagesPager,
      @NonNull LinearLayout viewpagerIndexLayout) {
    this.rootView = rootView;
    this.enterSchBtn = enterSchBtn;
    this.imagesPager = imagesPager;
    this.viewpagerIndexLayout = viewpagerIndexLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while leaving
    // the new root detached, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.sch_splash_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchSplashLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enter_sch_btn;
      TextView enterSchBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterSchBtn == null) {
        break missingId;
      }

      id = R.id.images_pager;
      HackyViewPager imagesPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesPager == null) {
        break missingId;
      }

      id = R.id.viewpager_index_layout;
      LinearLayout viewpagerIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndexLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three children are found; a root of any other
      // type throws ClassCastException here.
      return new SchSplashLayoutBinding((RelativeLayout) rootView, enterSchBtn, imagesPager,
          viewpagerIndexLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
