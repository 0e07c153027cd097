/*
 * Binds the item_type_friend_head layout: a LinearLayout root holding a discussion-group
 * LinearLayout, its CircularImageView icon and a searchFriendBtn TextView. inflate creates the
 * view tree and hands it to bind, which checks that each of the three ids is present before it
 * builds the instance. If an id is absent, bind throws a NullPointerException naming it, so every
 * field of a returned binding is non-null.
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

public final class ItemTypeFriendHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discussionGroup;

  @NonNull
  public final CircularImageView discussionGroupIcon;

  /**
   * A TextView, so any click handling is set on it like on any other view.
   */
  @NonNull
  public final TextView searchFriendBtn;

  private ItemTypeFriendHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discussionGroup, @NonNull CircularImageView discussionGroupIcon,
      @NonNull TextView searchFriendBtn) {
    this.rootView = rootView;
    this.discussionGroup = discussionGroup;
    this.discussionGroupIcon = discussionGroupIcon;
    this.searchFriendBtn = searchFriendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeFriendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeFriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout root; addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.item_type_friend_head, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeFriendHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The break target is this block, not a loop. Leaving it early jumps straight to the error
    // path with id holding the unresolved lookup, for example discussion_group_icon when only
    // discussion_group was found.
    missingId: {
      id = R.id.discussion_group;
      LinearLayout discussionGroup = ViewBindings.findChildViewById(rootView, id);
      if (discussionGroup == null) {
        break missingId;
      }

      id = R.id.discussion_group_icon;
      CircularImageView discussionGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (discussionGroupIcon == null) {
        break missingId;
      }

      id = R.id.search_friend_btn;
      TextView searchFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendBtn == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a LinearLayout.
      return new ItemTypeFriendHeadBinding((LinearLayout) rootView, discussionGroup,
          discussionGroupIcon, searchFriendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
