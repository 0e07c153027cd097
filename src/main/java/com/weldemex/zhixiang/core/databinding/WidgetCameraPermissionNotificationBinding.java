/*
 * Binds the widget_camera_permission_notification layout, a FrameLayout root with an
 * AppCompatImageView and two TextViews. Callers get an instance from inflate, optionally attaching
 * the root to a parent, or from bind on an existing view. bind checks iv_camera, tv_content and
 * tv_title in that order and either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find.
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

public final class WidgetCameraPermissionNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private WidgetCameraPermissionNotificationBinding(@NonNull FrameLayout rootView,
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

  /**
   * Delegates with a null parent and attachToParent false, so no addView happens.
   */
  @NonNull
  public static WidgetCameraPermissionNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCameraPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_camera_permission_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCameraPermissionNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The search covers the root's children and their descendants, so these ids must belong to
      // views below the root, not to the root itself.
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

      return new WidgetCameraPermissionNotificationBinding((FrameLayout) rootView, ivCamera,
          tvContent, tvTitle);
    }
    // When all three ids are present only the return runs; this line executes solely after a
    // break, so a layout lacking tv_content yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
