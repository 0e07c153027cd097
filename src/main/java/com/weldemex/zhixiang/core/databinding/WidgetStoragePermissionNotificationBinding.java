/*
 * Binds the widget_storage_permission_notification layout to an object holding its FrameLayout
 * root and three children: an AppCompatImageView under R.id.iv_camera plus tv_content and
 * tv_title. inflate creates the tree and optionally adds it to a parent, then bind resolves the
 * children one by one. bind either builds the immutable binding or stops at the first absent id
 * and throws with that id's resource name.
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

/**
 * All fields are final and set once in the private constructor, so a binding always refers to the
 * one view tree it was built from.
 */
public final class WidgetStoragePermissionNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private WidgetStoragePermissionNotificationBinding(@NonNull FrameLayout rootView,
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
  public static WidgetStoragePermissionNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStoragePermissionNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a FrameLayout, since bind casts to that type when it constructs
    // the binding.
    View root = inflater.inflate(R.layout.widget_storage_permission_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStoragePermissionNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, while id,
    // declared outside the block, stays visible there.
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

      return new WidgetStoragePermissionNotificationBinding((FrameLayout) rootView, ivCamera,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
