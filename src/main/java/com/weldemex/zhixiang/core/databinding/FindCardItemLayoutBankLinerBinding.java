/*
 * Binds the find_card_item_layout_bank_liner layout, a LinearLayout root, to fourteen children.
 * These are a RoundedImageView, an ESLabelView, a FrameLayout, a LottieAnimationView, two
 * LinearLayouts and eight TextViews. bind searches for them one by one in field order and builds
 * the binding only when every search succeeds; otherwise it names the first missing id. Both
 * inflate overloads create the view tree and pass its root to bind. The binding object only keeps
 * references and adds no behavior of its own.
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

/**
 * ViewBinding for {@code R.layout.find_card_item_layout_bank_liner}.
 */
  public final class FindCardItemLayoutBankLinerBinding implements ViewBinding {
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

    /**
     * LottieAnimationView comes from the Lottie library. Playback is left entirely to callers; the
     * binding only holds the reference.
     */
    @NonNull
    public final LottieAnimationView lavCourseLiveIcon;

    @NonNull
    public final LinearLayout llCourseLiveStatus;

    @NonNull
    public final LinearLayout llTopTitle;

    @NonNull
    public final TextView tvCertificateIcon;

    @NonNull
    public final TextView tvHitNum;

    @NonNull
    public final TextView tvLiveStatus;

    @NonNull
    public final TextView tvSales;

    @NonNull
    public final TextView tvVipFree;

    /**
     * The constructor is private, so bind is the only way to get an instance. bind guarantees that
     * all fourteen arguments are non-null views of the declared types.
     */
    private FindCardItemLayoutBankLinerBinding(@NonNull LinearLayout rootView,
        @NonNull RoundedImageView cardCover, @NonNull TextView cardPrice,
        @NonNull TextView cardTitle, @NonNull TextView cardUnit, @NonNull ESLabelView eslvDiscount,
        @NonNull FrameLayout flImgContainer, @NonNull LottieAnimationView lavCourseLiveIcon,
        @NonNull LinearLayout llCourseLiveStatus, @NonNull LinearLayout llTopTitle,
        @NonNull TextView tvCertificateIcon, @NonNull TextView tvHitNum,
        @NonNull TextView tvLiveStatus, @NonNull TextView tvSales, @NonNull TextView tvVipFree) {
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
      this.tvSales = tvSales;
      this.tvVipFree = tvVipFree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FindCardItemLayoutBankLinerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FindCardItemLayoutBankLinerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Layout params come from parent when one is given. The view joins parent only through the
      // addView call below, so bind always receives the inflated root.
      View root = inflater.inflate(R.layout.find_card_item_layout_bank_liner, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FindCardItemLayoutBankLinerBinding bind(@NonNull View rootView) {
      // Holds the id of the first view not found. It is written just before each break and read
      // only by the throw after the block.
      int id;
      missingId: {
        RoundedImageView cardCover = ViewBindings.findChildViewById(rootView, R.id.card_cover);
        if (cardCover == null) {
          id = R.id.card_cover;
          break missingId;
        }
        TextView cardPrice = ViewBindings.findChildViewById(rootView, R.id.card_price);
        if (cardPrice == null) {
          id = R.id.card_price;
          break missingId;
        }
        TextView cardTitle = ViewBindings.findChildViewById(rootView, R.id.card_title);
        if (cardTitle == null) {
          id = R.id.card_title;
          break missingId;
        }
        TextView cardUnit = ViewBindings.findChildViewById(rootView, R.id.card_unit);
        if (cardUnit == null) {
          id = R.id.card_unit;
          break missingId;
        }
        ESLabelView eslvDiscount = ViewBindings.findChildViewById(rootView, R.id.eslv_discount);
        if (eslvDiscount == null) {
          id = R.id.eslv_discount;
          break missingId;
        }
        // The ids in this layout mix camelCase (flImgContainer, tv_certificateIcon) with
        // snake_case. Each lookup must use the exact R.id constant declared in the layout.
        FrameLayout flImgContainer = ViewBindings.findChildViewById(rootView, R.id.flImgContainer);
        if (flImgContainer == null) {
          id = R.id.flImgContainer;
          break missingId;
        }
        LottieAnimationView lavCourseLiveIcon = ViewBindings.findChildViewById(rootView, R.id.lav_course_live_icon);
        if (lavCourseLiveIcon == null) {
          id = R.id.lav_course_live_icon;
          break missingId;
        }
        LinearLayout llCourseLiveStatus = ViewBindings.findChildViewById(rootView, R.id.ll_course_live_status);
        if (llCourseLiveStatus == null) {
          id = R.id.ll_course_live_status;
          break missingId;
        }
        LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, R.id.ll_top_title);
        if (llTopTitle == null) {
          id = R.id.ll_top_title;
          break missingId;
        }
        TextView tvCertificateIcon = ViewBindings.findChildViewById(rootView, R.id.tv_certificateIcon);
        if (tvCertificateIcon == null) {
          id = R.id.tv_certificateIcon;
          break missingId;
        }
        TextView tvHitNum = ViewBindings.findChildViewById(rootView, R.id.tv_hit_num);
        if (tvHitNum == null) {
          id = R.id.tv_hit_num;
          break missingId;
        }
        TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, R.id.tv_live_status);
        if (tvLiveStatus == null) {
          id = R.id.tv_live_status;
          break missingId;
        }
        TextView tvSales = ViewBindings.findChildViewById(rootView, R.id.tv_sales);
        if (tvSales == null) {
          id = R.id.tv_sales;
          break missingId;
        }
        TextView tvVipFree = ViewBindings.findChildViewById(rootView, R.id.tv_vip_free);
        if (tvVipFree == null) {
          id = R.id.tv_vip_free;
          break missingId;
        }
        // All fourteen lookups have passed at this point. The root itself must be a LinearLayout,
        // or this cast throws ClassCastException.
        return new FindCardItemLayoutBankLinerBinding((LinearLayout) rootView, cardCover, cardPrice,
            cardTitle, cardUnit, eslvDiscount, flImgContainer, lavCourseLiveIcon, llCourseLiveStatus,
            llTopTitle, tvCertificateIcon, tvHitNum, tvLiveStatus, tvSales, tvVipFree);
      }
      // For instance, a root that has every view except tv_vip_free gets through thirteen checks
      // and throws here, with the resource name of R.id.tv_vip_free in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
  }
