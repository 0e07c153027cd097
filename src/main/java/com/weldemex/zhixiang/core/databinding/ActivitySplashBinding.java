/*
 * Wraps the splash layout, whose root is a RelativeLayout with two required children (a ViewPager
 * and a PointLayout), so callers reach those views through typed final fields instead of id
 * lookups. Callers obtain an instance from inflate, which delegates to bind. bind looks up each
 * child in turn and either builds the instance through the private constructor or throws an
 * exception naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.PointLayout;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager jazzyPager;

  @NonNull
  public final PointLayout pointlayout;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager jazzyPager,
      @NonNull PointLayout pointlayout) {
    this.rootView = rootView;
    this.jazzyPager = jazzyPager;
    this.pointlayout = pointlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the call returns the inflated root itself
    // and the parent only supplies layout params; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was being
    // searched, so the shared error path below reports the first missing view.
    missingId: {
      id = R.id.jazzy_pager;
      ViewPager jazzyPager = ViewBindings.findChildViewById(rootView, id);
      if (jazzyPager == null) {
        break missingId;
      }

      id = R.id.pointlayout;
      PointLayout pointlayout = ViewBindings.findChildViewById(rootView, id);
      if (pointlayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, jazzyPager, pointlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
