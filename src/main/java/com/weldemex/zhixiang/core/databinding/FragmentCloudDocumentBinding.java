/*
 * Binds the fragment_cloud_document layout to a typed holder whose only child reference is a
 * ResourcePlayer. Both inflate overloads funnel into bind, which checks that the player exists
 * under the root and casts the root to RelativeLayout. Callers then use getRoot as the fragment's
 * view and resourcePlayer for the player itself.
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

public final class FragmentCloudDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ResourcePlayer resourcePlayer;

  private FragmentCloudDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull ResourcePlayer resourcePlayer) {
    this.rootView = rootView;
    this.resourcePlayer = resourcePlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so parent only supplies layout params and
    // attaching is done by hand below; a true flag with a null parent therefore fails on addView.
    View root = inflater.inflate(R.layout.fragment_cloud_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.resource_player;
      ResourcePlayer resourcePlayer = ViewBindings.findChildViewById(rootView, id);
      if (resourcePlayer == null) {
        break missingId;
      }

      return new FragmentCloudDocumentBinding((RelativeLayout) rootView, resourcePlayer);
    }
    // Turns the numeric id left by the last assignment in the block into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
