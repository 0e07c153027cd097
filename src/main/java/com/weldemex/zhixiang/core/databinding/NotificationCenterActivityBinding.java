/*
 * Inflates or wraps notification_center_activity, a LinearLayout root holding one RecyclerView.
 * Either inflate overload hands the new view to bind, which finds the RecyclerView by id and
 * throws with the name rv_notifications if it is absent.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class NotificationCenterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotifications;

  private NotificationCenterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotifications) {
    this.rootView = rootView;
    this.rvNotifications = rvNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but does not attach; the branch below attaches only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.notification_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCenterActivityBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    // With a single lookup, rv_notifications is the only id this block can break with.
    missingId: {
      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a view that is not a LinearLayout throws
      // ClassCastException even when the RecyclerView exists.
      return new NotificationCenterActivityBinding((LinearLayout) rootView, rvNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
