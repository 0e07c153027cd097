/*
 * Binds the views of the grid card layout find_card_item_layout_course_grid to typed public
 * fields, so code filling a card reaches each child directly. Either inflate overload builds the
 * tree from that resource and passes its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It resolves each required child by id and only then constructs the holder.
 * The root must be a LinearLayout and is exposed twice, through getRoot and through
 * llayoutFindCardLayout. All references are final, so an instance belongs to exactly one view
 * tree.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * bind is the only route to an instance, and it returns one only after every child lookup
 * succeeds, so no field is ever null.
 */
public final class FindCardItemLayoutCourseGridBinding implements ViewBinding {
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
  public final FrameLayout flImgContainer;

  @NonNull
  public final LottieAnimationView lavCourseLiveIcon;

  @NonNull
  public final LinearLayout llCourseLiveStatus;

  @NonNull
  public final LinearLayout llTopTitle;

  /**
   * Filled from the root view itself rather than by id lookup, so this field can never be reported
   * missing and always equals getRoot().
   */
  @NonNull
  public final LinearLayout llayoutFindCardLayout;

  @NonNull
  public final TextView tvCertificateIcon;

  @NonNull
  public final TextView tvHitNum;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvPlaneName;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvVipFree;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FindCardItemLayoutCourseGridBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cardCover, @NonNull TextView cardPrice,
      @NonNull TextView cardTitle, @NonNull TextView cardUnit, @NonNull FrameLayout flImgContainer,
      @NonNull LottieAnimationView lavCourseLiveIcon, @NonNull LinearLayout llCourseLiveStatus,
      @NonNull LinearLayout llTopTitle, @NonNull LinearLayout llayoutFindCardLayout,
      @NonNull TextView tvCertificateIcon, @NonNull TextView tvHitNum,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvPlaneName, @NonNull TextView tvSales,
      @NonNull TextView tvVipFree) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.cardPrice = cardPrice;
    this.cardTitle = cardTitle;
    this.cardUnit = cardUnit;
    this.flImgContainer = flImgContainer;
    this.lavCourseLiveIcon = lavCourseLiveIcon;
    this.llCourseLiveStatus = llCourseLiveStatus;
    this.llTopTitle = llTopTitle;
    this.llayoutFindCardLayout = llayoutFindCardLayout;
    this.tvCertificateIcon = tvCertificateIcon;
    this.tvHitNum = tvHitNum;
    this.tvLiveStatus = tvLiveStatus;
    this.tvPlaneName = tvPlaneName;
    this.tvSales = tvSales;
    this.tvVipFree = tvVipFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind received; this is the view to put into a container when
    // inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static FindCardItemLayoutCourseGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params can be generated for the root, so its XML layout attributes
    // stay unapplied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCardItemLayoutCourseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself: with true it would return the
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.find_card_item_layout_course_grid, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCardItemLayoutCourseGridBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still set to the id that failed, so the throw below
    // reports exactly that view. Falling through to the return means all lookups passed. Example:
    // with card_unit and tv_hit_num both absent, card_unit is tried first and is reported.
    missingId: {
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

      // Casting here means a root that is not a LinearLayout throws ClassCastException once the
      // first eight lookups have succeeded. Any earlier missing child is reported as
      // NullPointerException instead.
      LinearLayout llayoutFindCardLayout = (LinearLayout) rootView;

      id = R.id.tv_certificateIcon;
      TextView tvCertificateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateIcon == null) {
        break missingId;
      }

      id = R.id.tv_hit_num;
      TextView tvHitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHitNum == null) {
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

      // The second cast of the same root fills the private rootView field, so getRoot() and
      // llayoutFindCardLayout refer to one object.
      return new FindCardItemLayoutCourseGridBinding((LinearLayout) rootView, cardCover, cardPrice,
          cardTitle, cardUnit, flImgContainer, lavCourseLiveIcon, llCourseLiveStatus, llTopTitle,
          llayoutFindCardLayout, tvCertificateIcon, tvHitNum, tvLiveStatus, tvPlaneName, tvSales,
          tvVipFree);
    }
    // The numeric id becomes its package:type/entry resource name, giving an exception message
    // that names the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
