/*
 * Binds friend_list_foot, a layout whose root is a single TextView. The binding has no child
 * lookups: bind casts the root and uses it both as rootView and as friendsCount, so the two fields
 * refer to the same object. inflate builds the view and delegates to bind like the other bindings.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

public final class FriendListFootBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView. Setting text here changes the root.
   */
  @NonNull
  public final TextView friendsCount;

  private FriendListFootBinding(@NonNull TextView rootView, @NonNull TextView friendsCount) {
    this.rootView = rootView;
    this.friendsCount = friendsCount;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_list_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListFootBinding bind(@NonNull View rootView) {
    // An explicit null check, since no findChildViewById call would otherwise report a null root
    // with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TextView friendsCount = (TextView) rootView;

    return new FriendListFootBinding((TextView) rootView, friendsCount);
  }
}
