/*
 * Binds the announcement item, whose layout root is itself a DiscoverAnnouncementView and which
 * holds no child references. bind only checks the root for null and casts it, so the binding is
 * just a typed handle on the inflated root.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverAnnouncementView;

public final class ItemDiscoverAnnouncementBinding implements ViewBinding {
  @NonNull
  private final DiscoverAnnouncementView rootView;

  private ItemDiscoverAnnouncementBinding(@NonNull DiscoverAnnouncementView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DiscoverAnnouncementView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverAnnouncementBinding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast below are the only ways bind fails. A
    // null root gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a DiscoverAnnouncementView.
    return new ItemDiscoverAnnouncementBinding((DiscoverAnnouncementView) rootView);
  }
}
