/*
 * Binds the item_my_order layout: a LinearLayout root with a rounded cover image and five text
 * views. inflate creates the view tree, and bind finds the six children by id, throwing if any
 * cannot be found. Because the constructor is private and only bind calls it after every check, a
 * returned binding always has all of its fields set.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  private ItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCourseTitle = tvCourseTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, no container layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's LayoutParams; attaching is left to
    // the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. If every lookup through tv_order_price succeeds and
    // tv_order_state fails, id is R.id.tv_order_state at the break and the message names that
    // view.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemMyOrderBinding((LinearLayout) rootView, ivCover, tvCourseTitle, tvOrderNo,
          tvOrderPrice, tvOrderState, tvOrderTime);
    }
    // getResourceName gives the package-qualified entry name, so the message points at the layout
    // id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
