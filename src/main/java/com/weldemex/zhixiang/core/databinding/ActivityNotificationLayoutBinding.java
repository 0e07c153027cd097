/*
 * Wraps the activity_notification_layout layout, exposing a RecyclerView, a PtrClassicFrameLayout
 * and a nested EmptyListBinding for the included empty-state view. inflate builds the tree and
 * defers to bind. bind looks the three ids up in order and throws, naming the first one that is
 * absent.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderListViewFrame;

  /**
   * Binding for the included view_empty layout rather than the view itself; its child views are
   * reached through it.
   */
  @NonNull
  public final EmptyListBinding viewEmpty;

  private ActivityNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listview,
      @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame,
      @NonNull EmptyListBinding viewEmpty) {
    this.rootView = rootView;
    this.listview = listview;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root instead of parent; parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break jumps straight to the error path below, with id left at the failed lookup.
    missingId: {
      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Wraps the include root found above, so the constructor receives a binding object.
      EmptyListBinding binding_viewEmpty = EmptyListBinding.bind(viewEmpty);

      return new ActivityNotificationLayoutBinding((LinearLayout) rootView, listview,
          rotateHeaderListViewFrame, binding_viewEmpty);
    }
    // For example, if listview is absent, id is R.id.listview and the message ends in its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
