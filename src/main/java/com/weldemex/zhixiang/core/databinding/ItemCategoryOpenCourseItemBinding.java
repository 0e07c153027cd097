/*
 * Binds an open course card: a LinearLayout root with a cover image, a title, and a live section
 * made of a clock icon view, a Lottie animation, two containers, and status and time texts.
 * inflate builds the tree from the layout resource, attaching it only on request, then calls bind.
 * bind looks up the eight children in a fixed order. It either throws for the first absent one or
 * builds an unchanging holder around them and the root.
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

public final class ItemCategoryOpenCourseItemBinding implements ViewBinding {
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

  private ItemCategoryOpenCourseItemBinding(@NonNull LinearLayout rootView,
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
   * Narrows the View return type of the interface to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryOpenCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryOpenCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflater from adding the view itself, so parent
    // serves only for layout parameters; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_category_open_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryOpenCourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a miss jumps out with id already naming that view;
    // for example, if only ll_live is absent, the five lookups before it succeed and the thrown
    // message names ll_live.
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
      ESNewIconView esivLiveClock = ViewBindings.findChildViewById(rootView, id);
      if (esivLiveClock == null) {
        break missingId;
      }

      id = R.id.lav_course_live_icon;
      // Each reference takes its type from the declared variable, so a view with this id but of
      // another class fails with ClassCastException, not with the missing-view error.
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

      // Reached only when all eight lookups found a view, which matches the NonNull marks on the
      // fields.
      return new ItemCategoryOpenCourseItemBinding((LinearLayout) rootView, cardCover, cardTitle,
          esivLiveClock, lavCourseLiveIcon, llCourseLiveStatus, llLive, tvLiveStatus, tvLiveTime);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so the message
    // shows a readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
