/*
 * Holds typed references to the 32 child views of the activity_confirm_order layout plus its
 * LinearLayout root. inflate builds the layout and hands the root to bind. bind looks each id up
 * in the order the fields are declared, keeps the found views in locals and passes all of them to
 * the private constructor at once. The constructor is reached only after every lookup has
 * succeeded, so a bound instance never holds a null view. The first missing id instead ends bind
 * with a NullPointerException that carries that id's resource name.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.LabelView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Root view; bind casts the view it receives to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout availableLayout;

  @NonNull
  public final TextView cardNum;

  /**
   * The type comes from this declaration. bind assigns the cbProtocol lookup to an
   * AppCompatCheckBox, so a view of another class under that id fails there with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final FrameLayout flImgContainer;

  /**
   * Declared as plain View, so any kind of view under id from_line satisfies its lookup.
   */
  @NonNull
  public final View fromLine;

  @NonNull
  public final ImageView ivAlipay;

  /**
   * The view under iv_coupon must be an ESNewIconView.
   */
  @NonNull
  public final ESNewIconView ivCoupon;

  /**
   * Comes from a third-party image library; the view under iv_course_image must be a
   * RoundedImageView.
   */
  @NonNull
  public final RoundedImageView ivCourseImage;

  /**
   * The view under iv_vip_icon must be a CircleImageView from a third-party image library.
   */
  @NonNull
  public final CircleImageView ivVipIcon;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final LinearLayout llProtocol;

  /**
   * The view under lvDiscount must be a LabelView from the ui.widget package.
   */
  @NonNull
  public final LabelView lvDiscount;

  /**
   * rg_pay_way and rg_pay_way1 are separate ids, each a LinearLayout checked on its own, so the
   * layout must contain both.
   */
  @NonNull
  public final LinearLayout rgPayWay;

  @NonNull
  public final LinearLayout rgPayWay1;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCourseOrClassPanel;

  @NonNull
  public final RelativeLayout rlInfoCollect;

  @NonNull
  public final RelativeLayout rlVipPanel;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableMoneyTitle;

  @NonNull
  public final TextView tvBelongText;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvFormTitle;

  @NonNull
  public final TextView tvFromCourse;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Private, so instances come only from bind; it stores each argument unchanged into the field of
   * the same name.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout availableLayout, @NonNull TextView cardNum,
      @NonNull AppCompatCheckBox cbProtocol, @NonNull FrameLayout flImgContainer,
      @NonNull View fromLine, @NonNull ImageView ivAlipay, @NonNull ESNewIconView ivCoupon,
      @NonNull RoundedImageView ivCourseImage, @NonNull CircleImageView ivVipIcon,
      @NonNull ImageView ivWxPay, @NonNull LinearLayout llProtocol,
      @NonNull LabelView lvDiscount, @NonNull LinearLayout rgPayWay,
      @NonNull LinearLayout rgPayWay1, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlCourseOrClassPanel, @NonNull RelativeLayout rlInfoCollect,
      @NonNull RelativeLayout rlVipPanel, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvAvailableMoneyTitle, @NonNull TextView tvBelongText,
      @NonNull TextView tvCouponValue, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvFormTitle, @NonNull TextView tvFromCourse, @NonNull TextView tvLive,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvProtocol,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvVipName, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.availableLayout = availableLayout;
    this.cardNum = cardNum;
    this.cbProtocol = cbProtocol;
    this.flImgContainer = flImgContainer;
    this.fromLine = fromLine;
    this.ivAlipay = ivAlipay;
    this.ivCoupon = ivCoupon;
    this.ivCourseImage = ivCourseImage;
    this.ivVipIcon = ivVipIcon;
    this.ivWxPay = ivWxPay;
    this.llProtocol = llProtocol;
    this.lvDiscount = lvDiscount;
    this.rgPayWay = rgPayWay;
    this.rgPayWay1 = rgPayWay1;
    this.rlCoupon = rlCoupon;
    this.rlCourseOrClassPanel = rlCourseOrClassPanel;
    this.rlInfoCollect = rlInfoCollect;
    this.rlVipPanel = rlVipPanel;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableMoneyTitle = tvAvailableMoneyTitle;
    this.tvBelongText = tvBelongText;
    this.tvCouponValue = tvCouponValue;
    this.tvCourseTitle = tvCourseTitle;
    this.tvFormTitle = tvFormTitle;
    this.tvFromCourse = tvFromCourse;
    this.tvLive = tvLive;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvProtocol = tvProtocol;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVipName = tvVipName;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater set the root's layout params from
    // parent but still return the root. The manual addView that follows keeps bind working on that
    // root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so on a break it names the view that was not found. The
    // checks run in field order, so when several views are missing only the first in this order is
    // reported.
    missingId: {
      id = R.id.available_layout;
      LinearLayout availableLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableLayout == null) {
        break missingId;
      }

      // This lookup and the ones that follow work the same way. Each result is kept in a local and
      // only checked for null, so it is not used until the constructor call at the end.
      id = R.id.card_num;
      TextView cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.cbProtocol;
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.flImgContainer;
      FrameLayout flImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImgContainer == null) {
        break missingId;
      }

      id = R.id.from_line;
      View fromLine = ViewBindings.findChildViewById(rootView, id);
      if (fromLine == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ESNewIconView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_course_image;
      RoundedImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      CircleImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.lvDiscount;
      LabelView lvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscount == null) {
        break missingId;
      }

      // Example: if rg_pay_way is absent, the twelve views from available_layout to lvDiscount
      // have already been found and are dropped, id holds R.id.rg_pay_way, and the nineteen later
      // lookups never run.
      id = R.id.rg_pay_way;
      LinearLayout rgPayWay = ViewBindings.findChildViewById(rootView, id);
      if (rgPayWay == null) {
        break missingId;
      }

      id = R.id.rg_pay_way1;
      LinearLayout rgPayWay1 = ViewBindings.findChildViewById(rootView, id);
      if (rgPayWay1 == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_course_or_class_panel;
      RelativeLayout rlCourseOrClassPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseOrClassPanel == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase, such as rlInfoCollect, and snake_case, such as
      // rl_vip_panel; each R.id constant must match the layout's spelling exactly.
      id = R.id.rlInfoCollect;
      RelativeLayout rlInfoCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoCollect == null) {
        break missingId;
      }

      id = R.id.rl_vip_panel;
      RelativeLayout rlVipPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlVipPanel == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_available_money_title;
      TextView tvAvailableMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_belong_text;
      TextView tvBelongText = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvFormTitle;
      TextView tvFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTitle == null) {
        break missingId;
      }

      id = R.id.tv_from_course;
      TextView tvFromCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCourse == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Reached only after all 32 lookups have returned views. Arguments are positional and most
      // share the type TextView, so their order must follow the constructor's parameters exactly.
      // A swap between two TextViews would still compile but bind the wrong views.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, availableLayout, cardNum,
          cbProtocol, flImgContainer, fromLine, ivAlipay, ivCoupon, ivCourseImage, ivVipIcon,
          ivWxPay, llProtocol, lvDiscount, rgPayWay, rgPayWay1, rlCoupon, rlCourseOrClassPanel,
          rlInfoCollect, rlVipPanel, tvAvailableBalance, tvAvailableMoneyTitle, tvBelongText,
          tvCouponValue, tvCourseTitle, tvFormTitle, tvFromCourse, tvLive, tvPay, tvPrice,
          tvProtocol, tvTotalPrice, tvVipName, tvVipPrice);
    }
    // Reached only through a break. getResourceName turns the int id into a full name such as
    // package:id/rg_pay_way for the message, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
