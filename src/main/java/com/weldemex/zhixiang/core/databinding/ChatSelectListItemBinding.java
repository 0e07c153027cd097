/*
 * Binds a chat-selection list row, a LinearLayout with a rounded avatar and a name label. inflate
 * creates the row and passes it to bind. bind finds the two children in order and returns a
 * binding only when both exist; otherwise it throws with the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatSelectListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView chatSelectAvatar;

  @NonNull
  public final TextView chatSelectName;

  private ChatSelectListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView chatSelectAvatar, @NonNull TextView chatSelectName) {
    this.rootView = rootView;
    this.chatSelectAvatar = chatSelectAvatar;
    this.chatSelectName = chatSelectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with false gives the row layout params fitted to that container without
    // attaching it. Passing true with an AdapterView parent would fail, because AdapterView
    // rejects addView.
    View root = inflater.inflate(R.layout.chat_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSelectListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The avatar is checked before the name, so a row missing both reports chat_select_avatar.
      id = R.id.chat_select_avatar;
      RoundedImageView chatSelectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectAvatar == null) {
        break missingId;
      }

      id = R.id.chat_select_name;
      TextView chatSelectName = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the row's root element is some other
      // type.
      return new ChatSelectListItemBinding((LinearLayout) rootView, chatSelectAvatar,
          chatSelectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
