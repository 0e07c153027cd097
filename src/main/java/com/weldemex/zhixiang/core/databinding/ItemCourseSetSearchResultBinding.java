/*
 * Maps the item_course_set_search_result layout onto public final fields. The layout is a
 * LinearLayout with fifteen bound child views: a rounded cover image; text views such as
 * cardPrice, cardTitle, cardUnit, tvHitNum, tvSales and tvVipFree; an ESLabelView eslvDiscount; a
 * LottieAnimationView lavCourseLiveIcon; and the container layouts flImgContainer,
 * llCourseLiveStatus and llTopTitle. inflate creates the tree and passes the root to bind. bind
 * resolves each ID in turn and constructs the binding only once all fifteen are present, so no
 * caller ever receives a binding with a null field.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESLabelView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseSetSearchResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView cardCover;

  public final TextView cardPrice;

  public final TextView cardTitle;

  public final TextView cardUnit;

  public final ESLabelView eslvDiscount;

  public final FrameLayout flImgContainer;

  public final LottieAnimationView lavCourseLiveIcon;

  public final LinearLayout llCourseLiveStatus;

  public final LinearLayout llTopTitle;

  public final TextView tvCertificateIcon;

  public final TextView tvHitNum;

  public final TextView tvLiveStatus;

  public final TextView tvPlaneName;

  public final TextView tvSales;

  public final TextView tvVipFree;

  private ItemCourseSetSearchResultBinding(LinearLayout rootView, RoundedImageView cardCover,
      TextView cardPrice, TextView cardTitle, TextView cardUnit, ESLabelView eslvDiscount,
      FrameLayout flImgContainer, LottieAnimationView lavCourseLiveIcon,
      LinearLayout llCourseLiveStatus, LinearLayout llTopTitle, TextView tvCertificateIcon,
      TextView tvHitNum, TextView tvLiveStatus, TextView tvPlaneName, TextView tvSales,
      TextView tvVipFree) {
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
    this.tvHitNum = tvHitNum;
    this.tvLiveStatus = tvLiveStatus;
    this.tvPlaneName = tvPlaneName;
    this.tvSales = tvSales;
    this.tvVipFree = tvVipFree;
  }

  /**
   * Returns the same LinearLayout that bind received, typed so callers need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; use the three-argument form when a container should
   * supply layout params.
   */
  public static ItemCourseSetSearchResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseSetSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the attachToParent flag alone decides
    // attachment; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_course_set_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseSetSearchResultBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // With fifteen checks, a layout missing several IDs reports only the earliest one in this
    // order. For example, missing both card_unit and tv_sales yields a message naming card_unit,
    // and tv_sales is reported only after card_unit is restored.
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

      id = R.id.eslv_discount;
      // The view found at eslv_discount must be an ESLabelView or a subclass; another class throws
      // ClassCastException at this assignment rather than reaching the error path.
      ESLabelView eslvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (eslvDiscount == null) {
        break missingId;
      }

      id = R.id.flImgContainer;
      // flImgContainer is looked up below the root like every other view, so it is distinct from
      // the LinearLayout root.
      FrameLayout flImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImgContainer == null) {
        break missingId;
      }

      id = R.id.lav_course_live_icon;
      // The same typing rule applies to this LottieAnimationView: the ID must belong to that class
      // in the layout.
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

      // The resource name tv_certificateIcon mixes underscore and camel case, and this lookup must
      // use it exactly as declared in the layout.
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

      // Reached only when all fifteen lookups returned views. They go into the constructor in
      // lookup order, so adding a bound view means extending the fields, the constructor and this
      // call together.
      return new ItemCourseSetSearchResultBinding((LinearLayout) rootView, cardCover, cardPrice,
          cardTitle, cardUnit, eslvDiscount, flImgContainer, lavCourseLiveIcon, llCourseLiveStatus,
          llTopTitle, tvCertificateIcon, tvHitNum, tvLiveStatus, tvPlaneName, tvSales, tvVipFree);
    }
    // getResourceName converts the last failed id into a package:id/entry string, making the
    // exception name the exact layout ID to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
