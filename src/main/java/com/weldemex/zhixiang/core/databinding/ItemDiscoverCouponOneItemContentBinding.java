/*
 * Binds the single coupon content item. Its root is a DiscoverCouponSubItemContentView holding a
 * coupon price view and four text views for expiry date, limit, name and action. inflate builds
 * the tree and passes its root to bind. bind looks up the children in a fixed order and returns a
 * binding only when all are present. flContent is not looked up: it is the root itself, so
 * flContent and getRoot() return the same object.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverCouponSubItemContentView;
import com.weldemex.zhixiang.core.ui.widget.ESCouponPriceView;

public final class ItemDiscoverCouponOneItemContentBinding implements ViewBinding {
  @NonNull
  private final DiscoverCouponSubItemContentView rootView;

  @NonNull
  public final ESCouponPriceView esCouponPriceView;

  /**
   * The same object as rootView, exposed as a public field; changes made through either reference
   * act on the one view.
   */
  @NonNull
  public final DiscoverCouponSubItemContentView flContent;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperate;

  /**
   * rootView and flContent receive the same view from bind, which is why both parameters share one
   * type.
   */
  private ItemDiscoverCouponOneItemContentBinding(@NonNull DiscoverCouponSubItemContentView rootView,
      @NonNull ESCouponPriceView esCouponPriceView,
      @NonNull DiscoverCouponSubItemContentView flContent, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvLimit, @NonNull TextView tvName, @NonNull TextView tvOperate) {
    this.rootView = rootView;
    this.esCouponPriceView = esCouponPriceView;
    this.flContent = flContent;
    this.tvExpiryDate = tvExpiryDate;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public DiscoverCouponSubItemContentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverCouponOneItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCouponOneItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root; attaching happens by hand
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_coupon_one_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCouponOneItemContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The price view is checked first; if it is absent, bind throws before the root is cast at
      // all.
      id = R.id.esCouponPriceView;
      ESCouponPriceView esCouponPriceView = ViewBindings.findChildViewById(rootView, id);
      if (esCouponPriceView == null) {
        break missingId;
      }

      // Taken from the root itself, without a lookup, so it can never be the missing view. A root
      // of another type fails with ClassCastException here, after the price view lookup but before
      // the text views are searched.
      DiscoverCouponSubItemContentView flContent = (DiscoverCouponSubItemContentView) rootView;

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // The text views are searched in the order expiry date, limit, name, operate, so the first
      // absent one in that order is the one reported.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      // Casts the root again for rootView; flContent was cast the same way, so both fields refer
      // to one object.
      return new ItemDiscoverCouponOneItemContentBinding((DiscoverCouponSubItemContentView) rootView,
          esCouponPriceView, flContent, tvExpiryDate, tvLimit, tvName, tvOperate);
    }
    // id is never the root's own id, since flContent needs no lookup, so the message always names
    // one of the five searched children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
