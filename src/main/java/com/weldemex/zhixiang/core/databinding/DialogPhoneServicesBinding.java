/*
 * Binds the phone-services dialog layout: a LinearLayout root with an item container and a cancel
 * TextView. Both inflate overloads inflate the layout detached and then call bind, which finds the
 * two children by id. bind returns a binding only if both are present; otherwise it throws with
 * the resource name of the first missing id.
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

public final class DialogPhoneServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final TextView tvCancel;

  private DialogPhoneServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItems, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llItems = llItems;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only shapes the layout params.
    // The root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_phone_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_items;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root cast fails for any root that is not a
      // LinearLayout.
      return new DialogPhoneServicesBinding((LinearLayout) rootView, llItems, tvCancel);
    }
    // Converts the last attempted id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
