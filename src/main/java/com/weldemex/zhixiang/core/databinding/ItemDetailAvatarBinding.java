/*
 * Binds the avatar item layout, a LinearLayout root holding a circular image and a name text view.
 * bind looks up the icon first and then the name, so when both are absent the error names only
 * iv_avatar_icon. inflate always ends in bind.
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

public final class ItemDetailAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView ivAvatarIcon;

  @NonNull
  public final TextView tvAvatarName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ItemDetailAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView ivAvatarIcon, @NonNull TextView tvAvatarName) {
    this.rootView = rootView;
    this.ivAvatarIcon = ivAvatarIcon;
    this.tvAvatarName = tvAvatarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the returned view is this layout's root; with
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_detail_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_avatar_icon;
      CircularImageView ivAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIcon == null) {
        break missingId;
      }

      id = R.id.tv_avatar_name;
      TextView tvAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDetailAvatarBinding((LinearLayout) rootView, ivAvatarIcon, tvAvatarName);
    }
    // id is the lookup that failed, turned into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
