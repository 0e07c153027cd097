/*
 * Turns the friends layout into a binding that holds its RelativeLayout root plus a TextView, a
 * ListView, a SideBar and a MyToolBar. Both inflate overloads end in bind. bind looks each child
 * up by id in order, and either returns the full binding or throws naming the first id it could
 * not find.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.MyToolBar;
import com.weldemex.zhixiang.core.ui.widget.SideBar;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final ListView friendsList;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final MyToolBar toolBar;

  /**
   * Private, so instances come only from bind, after every view was found non-null.
   */
  private FragmentFriendsBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialog,
      @NonNull ListView friendsList, @NonNull SideBar sidebar, @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.friendsList = friendsList;
    this.sidebar = sidebar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.friends_list;
      ListView friendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, or it throws ClassCastException.
      return new FragmentFriendsBinding((RelativeLayout) rootView, dialog, friendsList, sidebar,
          toolBar);
    }
    // Reached only by a break, with id set to the first lookup that returned null. If dialog is
    // found but friends_list is not, the message names friends_list, and sidebar and toolBar are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
