/*
 * Wraps the item_select_vip_term layout and exposes its term text and its term-price text. The
 * inflate path creates the view and calls bind. The bind path checks each id in turn and builds
 * the binding only when both are found, otherwise it throws a NullPointerException that names the
 * missing id.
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

public final class ItemSelectVipTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipTerm;

  @NonNull
  public final TextView tvVipTermPrice;

  private ItemSelectVipTermBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVipTerm,
      @NonNull TextView tvVipTermPrice) {
    this.rootView = rootView;
    this.tvVipTerm = tvVipTerm;
    this.tvVipTermPrice = tvVipTermPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVipTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVipTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation so that the parent's layout params still apply
    // when attachToParent is false. A true flag with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.item_select_vip_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVipTermBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.tv_vip_term;
      TextView tvVipTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTerm == null) {
        break missingId;
      }

      id = R.id.tv_vip_term_price;
      TextView tvVipTermPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTermPrice == null) {
        break missingId;
      }

      // Both lookups have passed here. The root must be a LinearLayout or the cast throws.
      return new ItemSelectVipTermBinding((LinearLayout) rootView, tvVipTerm, tvVipTermPrice);
    }
    // getResourceName gives the full package:type/name form of the failing id. For example, a
    // missing term-price view would be reported by its tv_vip_term_price entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
