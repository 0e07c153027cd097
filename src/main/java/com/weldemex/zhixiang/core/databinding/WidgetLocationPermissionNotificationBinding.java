/*
 * Binds the widget_location_permission_notification layout, exposing its FrameLayout root, an
 * AppCompatImageView found under R.id.iv_camera and two TextViews. The entry points form one
 * chain: the shorter inflate calls the longer, which inflates the layout and calls bind. bind
 * alone calls the private constructor, and only after every child id resolves; otherwise it throws
 * a NullPointerException with the missing resource name.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class WidgetLocationPermissionNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the R.id.iv_camera lookup in bind, so the layout must keep that id on its image
   * view for binding to succeed.
   */
  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private WidgetLocationPermissionNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCamera, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLocationPermissionNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLocationPermissionNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value; with true the
    // inflater would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.widget_location_permission_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLocationPermissionNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetLocationPermissionNotificationBinding((FrameLayout) rootView, ivCamera,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here although no null was dereferenced, so callers handling
    // failures from bind should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
