/*
 * Binds the item_vip_select_terms1 layout: a RelativeLayout root holding a check image, an inner
 * option container and three text views. The inflate overloads inflate the layout and pass it to
 * bind. bind finds each child by ID in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first missing ID. Unlike ItemVipSelectTermsBinding,
 * rl_option_root here is a child looked up by ID, not the root itself, and this layout also
 * carries ivChecked.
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

public final class ItemVipSelectTerms1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * A separate RelativeLayout found under the root, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout rlOptionRoot;

  @NonNull
  public final TextView tvNewCustomerTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTerms;

  private ItemVipSelectTerms1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChecked, @NonNull RelativeLayout rlOptionRoot,
      @NonNull TextView tvNewCustomerTag, @NonNull TextView tvPrice, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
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
  public static ItemVipSelectTerms1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSelectTerms1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching; attachToParent alone
    // controls the addView call.
    View root = inflater.inflate(R.layout.item_vip_select_terms1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSelectTerms1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root, so a root that only carries this ID itself does not satisfy the lookup.
      id = R.id.rl_option_root;
      RelativeLayout rlOptionRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionRoot == null) {
        break missingId;
      }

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

      return new ItemVipSelectTerms1Binding((RelativeLayout) rootView, ivChecked, rlOptionRoot,
          tvNewCustomerTag, tvPrice, tvTerms);
    }
    // For example, a layout lacking tv_price but holding iv_checked, rl_option_root and
    // tv_new_customer_tag reaches here with id equal to R.id.tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
