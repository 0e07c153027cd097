/*
 * Binds the same eight views under the same ids as ItemCategoryOpenCourseItemBinding, but from the
 * item_category_open_course_item_pad layout resource. The LinearLayout root holds a cover image, a
 * title, a clock icon view, a Lottie animation, two containers, and live status and time texts.
 * Callers go through inflate, which defers to bind, or call bind on a tree they already hold. The
 * holder then keeps fixed references to each view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCategoryOpenCourseItemPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView cardCover;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ESNewIconView esivLiveClock;

  @NonNull
  public final LottieAnimationView lavCourseLiveIcon;

  @NonNull
  public final LinearLayout llCourseLiveStatus;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTime;

  private ItemCategoryOpenCourseItemPadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cardCover, @NonNull TextView cardTitle,
      @NonNull ESNewIconView esivLiveClock, @NonNull LottieAnimationView lavCourseLiveIcon,
      @NonNull LinearLayout llCourseLiveStatus, @NonNull LinearLayout llLive,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvLiveTime) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.cardTitle = cardTitle;
    this.esivLiveClock = esivLiveClock;
    this.lavCourseLiveIcon = lavCourseLiveIcon;
    this.llCourseLiveStatus = llCourseLiveStatus;
    this.llLive = llLive;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTime = tvLiveTime;
  }

  /**
   * Returns the root typed as LinearLayout instead of the interface's View, which spares callers a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryOpenCourseItemPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryOpenCourseItemPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes the layout parameters, and
    // attaching is done by the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_category_open_course_item_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryOpenCourseItemPadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in a fixed order and the first missing view ends the block, so with several views
    // absent only the earliest in this order, card_cover first, is reported.
    missingId: {
      id = R.id.card_cover;
      RoundedImageView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.esiv_live_clock;
      // A view found under this id that is not an ESNewIconView causes ClassCastException at this
      // assignment instead of the missing-view error.
      ESNewIconView esivLiveClock = ViewBindings.findChildViewById(rootView, id);
      if (esivLiveClock == null) {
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

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a differently rooted layout throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new ItemCategoryOpenCourseItemPadBinding((LinearLayout) rootView, cardCover, cardTitle,
          esivLiveClock, lavCourseLiveIcon, llCourseLiveStatus, llLive, tvLiveStatus, tvLiveTime);
    }
    // Runs only after a break, turning the id of the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
