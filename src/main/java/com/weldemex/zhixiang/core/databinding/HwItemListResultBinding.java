/*
 * Binds a LinearLayout row that holds two TextViews, hw_result_total and hw_result_type, and
 * exposes them as public fields. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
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

public final class HwItemListResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hwResultTotal;

  @NonNull
  public final TextView hwResultType;

  private HwItemListResultBinding(@NonNull LinearLayout rootView, @NonNull TextView hwResultTotal,
      @NonNull TextView hwResultType) {
    this.rootView = rootView;
    this.hwResultTotal = hwResultTotal;
    this.hwResultType = hwResultType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwItemListResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwItemListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hw_item_list_result, parent, false);
    // parent is used only when attachToParent is true; otherwise it only supplies layout params to
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwItemListResultBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the failed lookup: if the total is found but the type is not, id is
    // hw_result_type.
    missingId: {
      id = R.id.hw_result_total;
      TextView hwResultTotal = ViewBindings.findChildViewById(rootView, id);
      if (hwResultTotal == null) {
        break missingId;
      }

      id = R.id.hw_result_type;
      TextView hwResultType = ViewBindings.findChildViewById(rootView, id);
      if (hwResultType == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed, so a missing child is reported before
      // a wrong root class would be.
      return new HwItemListResultBinding((LinearLayout) rootView, hwResultTotal, hwResultType);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
