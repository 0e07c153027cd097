/*
 * Holds typed references to the activity_cloud_document layout: its RelativeLayout root, a
 * ResourcePlayer and the binding of an included toolbar. inflate builds the layout and hands its
 * root to bind. bind checks both ids in order and calls the private constructor only when both are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

import com.weldemex.cloud.player.view.ResourcePlayer;
import com.weldemex.zhixiang.core.R;

public final class ActivityCloudDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ResourcePlayer resourcePlayer;

  @NonNull
  public final IncludeToolbarViewBinding toolbar;

  private ActivityCloudDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull ResourcePlayer resourcePlayer, @NonNull IncludeToolbarViewBinding toolbar) {
    this.rootView = rootView;
    this.resourcePlayer = resourcePlayer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater, so it receives
    // parent's layout params while the returned view stays the root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cloud_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If resource_player is absent, id still holds R.id.resource_player when the break lands
    // below, so toolbar is never looked up.
    missingId: {
      id = R.id.resource_player;
      ResourcePlayer resourcePlayer = ViewBindings.findChildViewById(rootView, id);
      if (resourcePlayer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarViewBinding binding_toolbar = IncludeToolbarViewBinding.bind(toolbar);

      // The cast requires the view passed to bind to be a RelativeLayout.
      return new ActivityCloudDocumentBinding((RelativeLayout) rootView, resourcePlayer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
