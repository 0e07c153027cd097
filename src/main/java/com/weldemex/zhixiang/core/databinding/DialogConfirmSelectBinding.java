/*
 * Binds the confirm-select dialog. inflate loads R.layout.dialog_confirm_select, and bind looks up
 * eleven views by id in a fixed order, from discount through tv_way, building the binding only
 * after all eleven are found. The root is cast to LinearLayout; one child is an ESFlowRadioGroup,
 * another is a LinearLayout held as rlUp, and the rest are text views. An absent id stops the
 * search at that point and raises a NullPointerException carrying its resource name.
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
import com.weldemex.zhixiang.core.ui.widget.ESFlowRadioGroup;

public final class DialogConfirmSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ESFlowRadioGroup rgType;

  /**
   * Declared as LinearLayout, so if the view with R.id.rl_up is another class, bind fails with a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout rlUp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWay;

  /**
   * Private so that instances come only from bind, which supplies every argument non-null.
   */
  private DialogConfirmSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView discount,
      @NonNull ESFlowRadioGroup rgType, @NonNull LinearLayout rlUp, @NonNull TextView tvCancel,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvService, @NonNull TextView tvTask, @NonNull TextView tvValidity,
      @NonNull TextView tvVip, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.discount = discount;
    this.rgType = rgType;
    this.rlUp = rlUp;
    this.tvCancel = tvCancel;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvService = tvService;
    this.tvTask = tvTask;
    this.tvValidity = tvValidity;
    this.tvVip = tvVip;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView yields the same tree as
    // attaching during inflation, but keeps the root in hand for bind. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // With eleven steps, a layout lacking both tv_task and tv_vip reports only tv_task: the block
    // exits at the first null, so later ids are never tried.
    missingId: {
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.rg_type;
      ESFlowRadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rl_up;
      LinearLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two TextView arguments
      // still compiles but wires the wrong views to the fields.
      return new DialogConfirmSelectBinding((LinearLayout) rootView, discount, rgType, rlUp,
          tvCancel, tvDiscountPrice, tvOriginalPrice, tvService, tvTask, tvValidity, tvVip, tvWay);
    }
    // Reached only after a break, so id is always assigned here and holds the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
