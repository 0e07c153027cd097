/*
 * Wraps the item_member_avatar layout: a LinearLayout root with a RoundedImageView avatar and a
 * TextView name, both required. inflate builds the tree, optionally attaches it to the given
 * parent, and passes it to bind, which looks up both children and either constructs the binding or
 * throws naming the missing one.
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

public final class ItemMemberAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivMemberAvatar;

  @NonNull
  public final TextView tvMemberName;

  private ItemMemberAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMemberAvatar, @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.ivMemberAvatar = ivMemberAvatar;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below instead of here, so the inflater only uses parent to create
    // layout params; a true flag with a null parent cannot be satisfied.
    View root = inflater.inflate(R.layout.item_member_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberAvatarBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      id = R.id.iv_member_avatar;
      RoundedImageView ivMemberAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      return new ItemMemberAvatarBinding((LinearLayout) rootView, ivMemberAvatar, tvMemberName);
    }
    // getResourceName turns the failed id back into its package:id/name form, so a layout without
    // tv_member_name produces a message ending in id/tv_member_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
