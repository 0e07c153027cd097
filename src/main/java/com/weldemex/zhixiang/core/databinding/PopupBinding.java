/*
 * Inflates or wraps the popup layout, a RelativeLayout root with three TextViews for a message, an
 * OK control and a title. Both inflate overloads reach bind, which resolves the three ids in order
 * and throws with the name of the first absent one, so a built binding has all three set.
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

public final class PopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupMessage;

  @NonNull
  public final TextView popupOkBtn;

  @NonNull
  public final TextView popupTitle;

  private PopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView popupMessage,
      @NonNull TextView popupOkBtn, @NonNull TextView popupTitle) {
    this.rootView = rootView;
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
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the addView branch does the attaching and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    // popup_message is checked first, then popup_ok_btn, then popup_title; if only popup_title is
    // absent, the first two succeed and id is popup_title when the block breaks.
    missingId: {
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

      // Casting the root throws ClassCastException for any root that is not a RelativeLayout.
      return new PopupBinding((RelativeLayout) rootView, popupMessage, popupOkBtn, popupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
