/*
 * Binds the item_net_school_dialog layout, which needs only one text view under its LinearLayout
 * root. inflate creates the view and passes it to bind, which returns a binding or throws if
 * net_school_tv is absent.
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

public final class ItemNetSchoolDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView netSchoolTv;

  private ItemNetSchoolDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView netSchoolTv) {
    this.rootView = rootView;
    this.netSchoolTv = netSchoolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetSchoolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetSchoolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is done by addView, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_net_school_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetSchoolDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean net_school_tv is missing, and id already names
    // it for the message.
    missingId: {
      id = R.id.net_school_tv;
      TextView netSchoolTv = ViewBindings.findChildViewById(rootView, id);
      if (netSchoolTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemNetSchoolDialogBinding((LinearLayout) rootView, netSchoolTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
