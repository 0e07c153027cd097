/*
 * Inflates activity_capture and ties its RelativeLayout root to a close ImageView, a SurfaceView,
 * an appcompat Toolbar and the app's ESViewfinderView. bind resolves the four ids in declaration
 * order, stops at the first one not found and throws with its resource name. When all four are
 * found, bind casts the root and builds the binding. Unlike the LinearLayout-rooted bindings
 * beside it, getRoot returns a RelativeLayout.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESViewfinderView;

/**
 * Holds the views of activity_capture: the camera preview, the viewfinder drawn over it and the
 * toolbar.
 */
public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ESViewfinderView viewfinderView;

  private ActivityCaptureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull SurfaceView surfaceView, @NonNull Toolbar toolbar,
      @NonNull ESViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
    this.viewfinderView = viewfinderView;
  }

  /**
   * The narrower return type lets callers use the root as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the returned view is this layout's root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      // The target variable fixes the lookup's type, so a view of another class at this id fails
      // with ClassCastException at this assignment instead of returning null.
      ESViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ActivityCaptureBinding((RelativeLayout) rootView, ivClose, surfaceView, toolbar,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
