/*
 * Gives typed access to the QR image, rounded avatar, title and service texts, and the two
 * BLTextView actions of the assistant dialog layout. Either inflate overload ends in bind, which
 * checks the six id lookups in order and throws a NullPointerException naming the first absent
 * view. The root LinearLayout is exposed twice, through getRoot and through the parent field.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public final class DialogAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Refers to the same LinearLayout object as rootView; bind sets it from the root, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvAssistantTitle;

  @NonNull
  public final BLTextView tvNotSave;

  @NonNull
  public final BLTextView tvSaveAssistantInfo;

  @NonNull
  public final TextView tvServiceText;

  private DialogAssistantBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout parent, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvAssistantTitle, @NonNull BLTextView tvNotSave,
      @NonNull BLTextView tvSaveAssistantInfo, @NonNull TextView tvServiceText) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.parent = parent;
    this.rivAvatar = rivAvatar;
    this.tvAssistantTitle = tvAssistantTitle;
    this.tvNotSave = tvNotSave;
    this.tvSaveAssistantInfo = tvSaveAssistantInfo;
    this.tvServiceText = tvServiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent. A given
    // parent still sets the root's layout params, and addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id still set to
    // the view that was just looked up and not found.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The root itself stands in for parent, so this field cannot be missing and needs no null
      // check. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_assistant_title;
      TextView tvAssistantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_save;
      BLTextView tvNotSave = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSave == null) {
        break missingId;
      }

      id = R.id.tv_save_assistant_info;
      BLTextView tvSaveAssistantInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAssistantInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_text;
      TextView tvServiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceText == null) {
        break missingId;
      }

      return new DialogAssistantBinding((LinearLayout) rootView, ivQrCode, parent, rivAvatar,
          tvAssistantTitle, tvNotSave, tvSaveAssistantInfo, tvServiceText);
    }
    // getResourceName gives the id's resource name, so when only the avatar is absent the message
    // names the riv_avatar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
