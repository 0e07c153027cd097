/*
 * Binds the item_vip_select_terms layout to final fields for three text views; its RelativeLayout
 * root also serves as rlOptionRoot. The inflate overloads create the layout and delegate to bind.
 * bind resolves the text views in order and throws a NullPointerException naming the first missing
 * ID rather than returning a partial binding.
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

public final class ItemVipSelectTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the root in bind.
   */
  @NonNull
  public final RelativeLayout rlOptionRoot;

  @NonNull
  public final TextView tvNewCustomerTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTerms;

  private ItemVipSelectTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlOptionRoot, @NonNull TextView tvNewCustomerTag,
      @NonNull TextView tvPrice, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.rlOptionRoot = rlOptionRoot;
    this.tvNewCustomerTag = tvNewCustomerTag;
    this.tvPrice = tvPrice;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSelectTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSelectTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. The root is attached afterwards if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_select_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSelectTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID lookup: the root is the option container. A root that is not a RelativeLayout throws
      // ClassCastException before any child is searched.
      RelativeLayout rlOptionRoot = (RelativeLayout) rootView;

      id = R.id.tv_new_customer_tag;
      TextView tvNewCustomerTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCustomerTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new ItemVipSelectTermsBinding((RelativeLayout) rootView, rlOptionRoot,
          tvNewCustomerTag, tvPrice, tvTerms);
    }
    // Reached only through a break, so id always holds an ID that was assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
