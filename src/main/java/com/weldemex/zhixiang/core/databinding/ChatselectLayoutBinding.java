/*
 * Binds a selection screen made of a ListView and a TextView under a LinearLayout root. bind is
 * the single place where lookups and checks happen. Both inflate overloads build the view tree and
 * then call it, and the resulting binding exposes the two children as non-null final fields.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ChatselectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView chatSelectList;

  @NonNull
  public final TextView selectFriendBtn;

  private ChatselectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView chatSelectList, @NonNull TextView selectFriendBtn) {
    this.rootView = rootView;
    this.chatSelectList = chatSelectList;
    this.selectFriendBtn = selectFriendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatselectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no layout params, so whoever adds
    // getRoot() to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatselectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chatselect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatselectLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // chat_select_list is resolved first. If the layout lacks both views, the exception names
      // chat_select_list and select_friend_btn is never looked up.
      id = R.id.chat_select_list;
      ListView chatSelectList = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectList == null) {
        break missingId;
      }

      id = R.id.select_friend_btn;
      TextView selectFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectFriendBtn == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. The cast throws ClassCastException
      // if the root element is not a LinearLayout.
      return new ChatselectLayoutBinding((LinearLayout) rootView, chatSelectList, selectFriendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
