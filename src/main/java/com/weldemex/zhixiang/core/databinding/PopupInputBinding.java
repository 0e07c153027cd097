/*
 * Wraps an inflated popup_input layout, a RelativeLayout root holding an EditText and four
 * TextViews, and exposes those children as final fields so callers need no further lookups. Both
 * inflate overloads end in bind, which resolves every child by id and builds the instance through
 * the private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * Once built, the binding holds no state beyond these view references.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class PopupInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupCancelBtn;

  @NonNull
  public final EditText popupInput;

  @NonNull
  public final TextView popupMessage;

  @NonNull
  public final TextView popupOkBtn;

  @NonNull
  public final TextView popupTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private PopupInputBinding(@NonNull RelativeLayout rootView, @NonNull TextView popupCancelBtn,
      @NonNull EditText popupInput, @NonNull TextView popupMessage, @NonNull TextView popupOkBtn,
      @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.popupCancelBtn = popupCancelBtn;
    this.popupInput = popupInput;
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
  public static PopupInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the parent is still passed so the root's layout attributes
   * are resolved against it, and the addView step needs a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static PopupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing child in
    // this order; with popup_input absent, popup_cancel_btn passes, id stays popup_input, and the
    // later lookups never run.
    missingId: {
      id = R.id.popup_cancel_btn;
      TextView popupCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupCancelBtn == null) {
        break missingId;
      }

      id = R.id.popup_input;
      EditText popupInput = ViewBindings.findChildViewById(rootView, id);
      if (popupInput == null) {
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

      // This cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new PopupInputBinding((RelativeLayout) rootView, popupCancelBtn, popupInput,
          popupMessage, popupOkBtn, popupTitle);
    }
    // getResourceName gives a string of the form package:id/popup_input for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
