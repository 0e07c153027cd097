/*
 * Binds the item_type_friend layout to typed fields: a LinearLayout root plus five required
 * children, including a nested LinearLayout and a plain divider View. Views enter through inflate
 * or bind. bind resolves each id in turn and builds the instance only after all five are found. A
 * missing child makes bind throw a NullPointerException that names its id, so a layout edit that
 * drops or renames one of these ids fails on first bind instead of later in use.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.circleImageView.CircularImageView;

public final class ItemTypeFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

  /**
   * Typed as a plain View, so only View-level operations such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final CircularImageView friendAvatar;

  /**
   * A LinearLayout found inside the root, separate from the root itself, which only getRoot
   * exposes.
   */
  @NonNull
  public final LinearLayout friendItem;

  @NonNull
  public final TextView friendName;

  private ItemTypeFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog,
      @NonNull View dividerLine, @NonNull CircularImageView friendAvatar,
      @NonNull LinearLayout friendItem, @NonNull TextView friendName) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.dividerLine = dividerLine;
    this.friendAvatar = friendAvatar;
    this.friendItem = friendItem;
    this.friendName = friendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the inflated root; when attaching is wanted,
    // addView below does it instead.
    View root = inflater.inflate(R.layout.item_type_friend, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, because parent is dereferenced without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in a fixed order from catalog to friend_name. When several ids are missing, the
    // throw reports only the first one in this order.
    missingId: {
      id = R.id.catalog;
      TextView catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.friend_avatar;
      CircularImageView friendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (friendAvatar == null) {
        break missingId;
      }

      id = R.id.friend_item;
      LinearLayout friendItem = ViewBindings.findChildViewById(rootView, id);
      if (friendItem == null) {
        break missingId;
      }

      id = R.id.friend_name;
      TextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the layout file, or this cast throws
      // ClassCastException.
      return new ItemTypeFriendBinding((LinearLayout) rootView, catalog, dividerLine, friendAvatar,
          friendItem, friendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
