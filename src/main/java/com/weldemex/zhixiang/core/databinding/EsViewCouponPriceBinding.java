/*
 * Wraps the es_view_coupon_price layout, a LinearLayout holding a price and a unit TextView, and
 * keeps both children in final fields. Both inflate overloads end in bind, and bind is also the
 * way in for a root that was inflated elsewhere.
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

/**
 * ViewBinding for {@code R.layout.es_view_coupon_price}.
 */
public final class EsViewCouponPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  private EsViewCouponPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsViewCouponPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsViewCouponPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the inflated root as the
    // value passed to bind. With attach true, the inflater would hand back the parent itself.
    View root = inflater.inflate(R.layout.es_view_coupon_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsViewCouponPriceBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block as soon as a lookup returns null, so only the first missing
    // id is recorded and reported. If both views are found, the method returns from inside the
    // block and never reaches the throw.
    missingId: {
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }
      TextView tvUnit = ViewBindings.findChildViewById(rootView, R.id.tvUnit);
      if (tvUnit == null) {
        id = R.id.tvUnit;
        break missingId;
      }
      return new EsViewCouponPriceBinding((LinearLayout) rootView, tvPrice, tvUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
