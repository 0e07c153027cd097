/*
 * Binds the coupon section item: a DiscoverCouponView root holding a RecyclerView for the coupon
 * list and a title text view. Both inflate overloads inflate the layout and pass its root to bind.
 * bind checks the list first and the title second, so a returned binding has both set, and a
 * failure names the first child that is absent.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverCouponView;

public final class ItemDiscoverCouponBinding implements ViewBinding {
  @NonNull
  private final DiscoverCouponView rootView;

  /**
   * The coupon list. Nothing here sets an adapter or layout manager, so code using this binding
   * must set them before items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCouponTitle;

  private ItemDiscoverCouponBinding(@NonNull DiscoverCouponView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public DiscoverCouponView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The inflater returns this layout's root, and
    // attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id first, so the failure path below always reports the view that was just
      // searched for.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a DiscoverCouponView.
      return new ItemDiscoverCouponBinding((DiscoverCouponView) rootView, recyclerView,
          tvCouponTitle);
    }
    // For example, a layout with a recyclerView but no tvCouponTitle gives a message naming
    // tvCouponTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
