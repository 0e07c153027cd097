/*
 * Binds redirect_preview_layout, a RelativeLayout root with four TextViews and one ImageView
 * exposed as final fields. It looks up the same popup_cancel_btn, popup_message, popup_ok_btn and
 * popup_title ids as PopupMuiltBinding, plus popup_icon. Instances come only from bind, reached
 * directly or through either inflate overload.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class RedirectPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupCancelBtn;

  /**
   * The only child that is not a TextView; a view with id popup_icon that is not an ImageView
   * throws ClassCastException in bind rather than the missing-id exception.
   */
  @NonNull
  public final ImageView popupIcon;

  @NonNull
  public final TextView popupMessage;

  @NonNull
  public final TextView popupOkBtn;

  @NonNull
  public final TextView popupTitle;

  /**
   * Argument order matches the lookup order in bind, with the icon second.
   */
  private RedirectPreviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popupCancelBtn, @NonNull ImageView popupIcon,
      @NonNull TextView popupMessage, @NonNull TextView popupOkBtn, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.popupCancelBtn = popupCancelBtn;
    this.popupIcon = popupIcon;
    this.popupMessage = popupMessage;
    this.popupOkBtn = popupOkBtn;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedirectPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; when attachToParent is true the view
   * is added afterwards by addView, which needs a non-null parent.
   */
  @NonNull
  public static RedirectPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redirect_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedirectPreviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups in field order, and whichever is first absent stays in id; with popup_icon
    // missing, the cancel button is found, id becomes popup_icon, and message, ok and title are
    // never searched.
    missingId: {
      id = R.id.popup_cancel_btn;
      TextView popupCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupCancelBtn == null) {
        break missingId;
      }

      id = R.id.popup_icon;
      ImageView popupIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupIcon == null) {
        break missingId;
      }

      id = R.id.popup_message;
      TextView popupMessage = ViewBindings.findChildViewById(rootView, id);
      if (popupMessage == null) {
        break missingId;
      }

      id = R.id.popup_ok_btn;
      TextView popupOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupOkBtn == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, after all five children are found.
      return new RedirectPreviewLayoutBinding((RelativeLayout) rootView, popupCancelBtn, popupIcon,
          popupMessage, popupOkBtn, popupTitle);
    }
    // getResourceName produces a name of the form package:id/popup_icon for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
