/*
 * Binds the popup_muilt layout, a RelativeLayout root whose four TextView children are looked up
 * once and kept as final fields. inflate creates the views and hands them to bind. bind either
 * returns a complete binding or throws, so no instance ever has a null field.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class PopupMuiltBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupCancelBtn;

  @NonNull
  public final TextView popupMessage;

  @NonNull
  public final TextView popupOkBtn;

  @NonNull
  public final TextView popupTitle;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private PopupMuiltBinding(@NonNull RelativeLayout rootView, @NonNull TextView popupCancelBtn,
      @NonNull TextView popupMessage, @NonNull TextView popupOkBtn, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.popupCancelBtn = popupCancelBtn;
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
  public static PopupMuiltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; when attachToParent is true the view is added by a separate
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static PopupMuiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_muilt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMuiltBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order, cancel button first and title last, and the first absent id ends
    // the block with id still set to it; a layout lacking both popup_ok_btn and popup_title gets a
    // message naming only popup_ok_btn.
    missingId: {
      id = R.id.popup_cancel_btn;
      TextView popupCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupCancelBtn == null) {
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

      return new PopupMuiltBinding((RelativeLayout) rootView, popupCancelBtn, popupMessage,
          popupOkBtn, popupTitle);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
