/*
 * Gives typed access to the views of the classroom search result item layout. A caller either
 * inflates the layout through one of the inflate methods, which both end in bind, or passes an
 * already inflated root to bind directly. bind looks up sixteen child views by id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Otherwise it builds an instance whose public fields hold every found view and whose getRoot
 * returns the root LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances are created only by bind, after every lookup has succeeded, so each view field below
 * is non-null for the life of the object.
 */
public final class ItemClassroomSearchResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout, so a root of another
   * type fails with a ClassCastException.
   */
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
  public final ImageView ivShadow;

  @NonNull
  public final LottieAnimationView lavCourseLiveIcon;

  @NonNull
  public final LinearLayout llCourseLiveStatus;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final RelativeLayout rlClassroomCover;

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
   * Only stores the references; all null checks happen in bind before this is called.
   */
  private ItemClassroomSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cardCover, @NonNull TextView cardPrice,
      @NonNull TextView cardTitle, @NonNull TextView cardUnit, @NonNull FrameLayout flImgContainer,
      @NonNull ImageView ivShadow, @NonNull LottieAnimationView lavCourseLiveIcon,
      @NonNull LinearLayout llCourseLiveStatus, @NonNull LinearLayout llTopTitle,
      @NonNull RelativeLayout rlClassroomCover, @NonNull TextView tvCertificateIcon,
      @NonNull TextView tvHitNum, @NonNull TextView tvLiveStatus, @NonNull TextView tvPlaneName,
      @NonNull TextView tvSales, @NonNull TextView tvVipFree) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.cardPrice = cardPrice;
    this.cardTitle = cardTitle;
    this.cardUnit = cardUnit;
    this.flImgContainer = flImgContainer;
    this.ivShadow = ivShadow;
    this.lavCourseLiveIcon = lavCourseLiveIcon;
    this.llCourseLiveStatus = llCourseLiveStatus;
    this.llTopTitle = llTopTitle;
    this.rlClassroomCover = rlClassroomCover;
    this.tvCertificateIcon = tvCertificateIcon;
    this.tvHitNum = tvHitNum;
    this.tvLiveStatus = tvLiveStatus;
    this.tvPlaneName = tvPlaneName;
    this.tvSales = tvSales;
    this.tvVipFree = tvVipFree;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout params from the XML and nothing is
   * attached, so the caller must add the returned root itself.
   */
  @NonNull
  public static ItemClassroomSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassroomSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent is passed only so the inflater can build layout params
    // for the root that suit that container.
    View root = inflater.inflate(R.layout.item_classroom_search_result, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind runs, so a bind failure leaves it
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order; for example, if both card_price and tv_sales were missing,
   * the exception would name card_price because its check comes first.
   */
  @NonNull
  public static ItemClassroomSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error code after this block, while the success path
    // returns from inside it, so that code runs only on a miss.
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

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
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

      id = R.id.rl_classroom_cover;
      RelativeLayout rlClassroomCover = ViewBindings.findChildViewById(rootView, id);
      if (rlClassroomCover == null) {
        break missingId;
      }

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

      // The cast to LinearLayout happens only after all lookups succeed, so a root of the wrong
      // type is reported by a ClassCastException rather than by the missing-view message.
      return new ItemClassroomSearchResultBinding((LinearLayout) rootView, cardCover, cardPrice,
          cardTitle, cardUnit, flImgContainer, ivShadow, lavCourseLiveIcon, llCourseLiveStatus,
          llTopTitle, rlClassroomCover, tvCertificateIcon, tvHitNum, tvLiveStatus, tvPlaneName,
          tvSales, tvVipFree);
    }
    // The label and this String share the name missingId, which Java allows because labels have
    // their own namespace; id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
