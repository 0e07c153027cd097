/*
 * Wraps the item_goods_course_category layout: a LinearLayout root holding a rounded cover image,
 * title, price, unit and discount label, a live-status row with an animation view, and several
 * other text labels. inflate turns the layout into views and passes the root to bind, which looks
 * up fourteen children by id in a fixed order and stores them in public final fields once all are
 * found. A binding is therefore only built when every child is present, and a missing id stops
 * construction with an exception that names it.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESLabelView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGoodsCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView cardCover;

  @NonNull
  public final TextView cardPrice;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardUnit;

  @NonNull
  public final ESLabelView eslvDiscount;

  @NonNull
  public final FrameLayout flImgContainer;

  @NonNull
  public final LottieAnimationView lavCourseLiveIcon;

  @NonNull
  public final LinearLayout llCourseLiveStatus;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final TextView tvCertificateIcon;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvPlaneName;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvVipFree;

  /**
   * Private, so a binding comes only from bind, which guarantees that every argument is a non-null
   * view found in the same tree.
   */
  private ItemGoodsCourseCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cardCover, @NonNull TextView cardPrice,
      @NonNull TextView cardTitle, @NonNull TextView cardUnit, @NonNull ESLabelView eslvDiscount,
      @NonNull FrameLayout flImgContainer, @NonNull LottieAnimationView lavCourseLiveIcon,
      @NonNull LinearLayout llCourseLiveStatus, @NonNull LinearLayout llTopTitle,
      @NonNull TextView tvCertificateIcon, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvPlaneName, @NonNull TextView tvSales, @NonNull TextView tvVipFree) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.cardPrice = cardPrice;
    this.cardTitle = cardTitle;
    this.cardUnit = cardUnit;
    this.eslvDiscount = eslvDiscount;
    this.flImgContainer = flImgContainer;
    this.lavCourseLiveIcon = lavCourseLiveIcon;
    this.llCourseLiveStatus = llCourseLiveStatus;
    this.llTopTitle = llTopTitle;
    this.tvCertificateIcon = tvCertificateIcon;
    this.tvLiveStatus = tvLiveStatus;
    this.tvPlaneName = tvPlaneName;
    this.tvSales = tvSales;
    this.tvVipFree = tvVipFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching afterwards means the returned view is the
    // layout's own LinearLayout rather than the parent, which the cast in bind requires;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_goods_course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCourseCategoryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was sought,
    // which skips the constructor call.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so every id here must sit below the root LinearLayout.
      id = R.id.card_cover;
      RoundedImageView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.card_price;
      TextView cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_unit;
      TextView cardUnit = ViewBindings.findChildViewById(rootView, id);
      if (cardUnit == null) {
        break missingId;
      }

      id = R.id.eslv_discount;
      // The generic lookup takes its target type from the variable, so a view with this id but of
      // another class fails here with ClassCastException instead of returning null.
      ESLabelView eslvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (eslvDiscount == null) {
        break missingId;
      }

      id = R.id.flImgContainer;
      FrameLayout flImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImgContainer == null) {
        break missingId;
      }

      id = R.id.lav_course_live_icon;
      LottieAnimationView lavCourseLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (lavCourseLiveIcon == null) {
        break missingId;
      }

      id = R.id.ll_course_live_status;
      LinearLayout llCourseLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCourseLiveStatus == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_certificateIcon;
      TextView tvCertificateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateIcon == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_plane_name;
      TextView tvPlaneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneName == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_vip_free;
      TextView tvVipFree = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFree == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root that is not a LinearLayout fails
      // the cast with ClassCastException.
      return new ItemGoodsCourseCategoryBinding((LinearLayout) rootView, cardCover, cardPrice,
          cardTitle, cardUnit, eslvDiscount, flImgContainer, lavCourseLiveIcon, llCourseLiveStatus,
          llTopTitle, tvCertificateIcon, tvLiveStatus, tvPlaneName, tvSales, tvVipFree);
    }
    // Example: if card_price is present but tv_sales is absent, id still holds R.id.tv_sales, and
    // the message ends with the full resource name that getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
