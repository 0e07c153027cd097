/*
 * Binds the five child views of the coupon item layout to typed fields on a LinearLayout root.
 * Both inflate overloads end in bind, which checks line, tv_application_type, tv_selector, tv_type
 * and tv_validity in that order. It throws a NullPointerException naming the first one it cannot
 * find.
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

public final class ItemCouponsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so a view of any type under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvApplicationType;

  @NonNull
  public final TextView tvSelector;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValidity;

  private ItemCouponsLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvApplicationType, @NonNull TextView tvSelector, @NonNull TextView tvType,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.line = line;
    this.tvApplicationType = tvApplicationType;
    this.tvSelector = tvSelector;
    this.tvType = tvType;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always gets false for attaching; parent only shapes the root's layout
    // params. The addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from any check skips the return at the end of the block and lands on the exception
    // code below it.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_application_type;
      TextView tvApplicationType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationType == null) {
        break missingId;
      }

      id = R.id.tv_selector;
      TextView tvSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvSelector == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // The root is cast only here, after all five views were found; a root that is not a
      // LinearLayout throws a ClassCastException instead.
      return new ItemCouponsLayoutBinding((LinearLayout) rootView, line, tvApplicationType,
          tvSelector, tvType, tvValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
