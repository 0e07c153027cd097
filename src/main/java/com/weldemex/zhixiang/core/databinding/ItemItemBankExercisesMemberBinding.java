/*
 * Wraps the item_item_bank_exercises_member layout: a LinearLayout root with a CircularImageView
 * avatar and a TextView user name. bind looks the two children up in order and builds the binding
 * only when both are found; inflate produces the root and delegates to bind. Callers reach the
 * views through the public final fields, which are fixed once constructed.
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

public final class ItemItemBankExercisesMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  private ItemItemBankExercisesMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView ivAvatar, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemBankExercisesMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemBankExercisesMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // single-argument inflate passes null, so the root's layout_ attributes are not turned into
    // params.
    View root = inflater.inflate(R.layout.item_item_bank_exercises_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemBankExercisesMemberBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if iv_avatar is absent,
      // tv_user_name is never searched and the exception names iv_avatar.
      id = R.id.iv_avatar;
      CircularImageView ivAvatar = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemItemBankExercisesMemberBinding((LinearLayout) rootView, ivAvatar, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
