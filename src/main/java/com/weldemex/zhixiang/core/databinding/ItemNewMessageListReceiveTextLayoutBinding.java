/*
 * Wraps the inflated item_new_message_list_receive_text_layout resource, a RelativeLayout root
 * holding eight required views, so callers reach them through typed fields instead of repeated id
 * lookups. Both inflate overloads end in bind, which finds each view by id and constructs the
 * binding only after every lookup succeeds. The fields are final, so one instance stays tied to
 * the view tree it was built from.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.kuozhi.imserver.ui.view.MessageStatusView;
import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewMessageListReceiveTextLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; every public field below is a
   * descendant that bind found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView tvAvatar;

  @NonNull
  public final FrameLayout tvContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MessageStatusView tvErrorStatus;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSendContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView tvUnreadView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ItemNewMessageListReceiveTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView tvAvatar, @NonNull FrameLayout tvContainer,
      @NonNull TextView tvContent, @NonNull MessageStatusView tvErrorStatus,
      @NonNull TextView tvNickname, @NonNull TextView tvSendContent, @NonNull TextView tvTime,
      @NonNull ImageView tvUnreadView) {
    this.rootView = rootView;
    this.tvAvatar = tvAvatar;
    this.tvContainer = tvContainer;
    this.tvContent = tvContent;
    this.tvErrorStatus = tvErrorStatus;
    this.tvNickname = tvNickname;
    this.tvSendContent = tvSendContent;
    this.tvTime = tvTime;
    this.tvUnreadView = tvUnreadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMessageListReceiveTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMessageListReceiveTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to supply layout params, and attaching is left to the addView below so
    // it happens once, after inflation.
    View root = inflater.inflate(R.layout.item_new_message_list_receive_text_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMessageListReceiveTextLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so any break leaves id on the first absent view. For
    // example, with tv_avatar present and tv_container missing, the message names tv_container and
    // the later ids are never checked.
    missingId: {
      id = R.id.tv_avatar;
      RoundedImageView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_container;
      FrameLayout tvContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_error_status;
      MessageStatusView tvErrorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStatus == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_send_content;
      TextView tvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_view;
      ImageView tvUnreadView = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups pass, so a root of another type
      // throws ClassCastException at this point.
      return new ItemNewMessageListReceiveTextLayoutBinding((RelativeLayout) rootView, tvAvatar,
          tvContainer, tvContent, tvErrorStatus, tvNickname, tvSendContent, tvTime, tvUnreadView);
    }
    // Reached only by a break; getResourceName turns the id left by the break into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
