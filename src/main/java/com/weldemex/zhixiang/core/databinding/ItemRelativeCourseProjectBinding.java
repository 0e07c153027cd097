/*
 * Inflates item_relative_course_project and holds a CardView root with eight required descendants:
 * a LinearLayout, a RelativeLayout and six TextViews. Either inflate overload ends in bind, which
 * resolves each id in a fixed order and either returns a fully populated binding or throws. The
 * fields are final, so a binding points at the views of the tree it was created from for its whole
 * life.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemRelativeCourseProjectBinding implements ViewBinding {
  /**
   * CardView root of the item, returned by getRoot; the public fields are its descendants.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llPromiseLayout;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView tvCourseTasks;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSaleWord;

  @NonNull
  public final TextView tvVipAd;

  /**
   * Private, so bind is the only caller, and it passes non-null views already found under
   * rootView.
   */
  private ItemRelativeCourseProjectBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llPromiseLayout, @NonNull RelativeLayout priceLayout,
      @NonNull TextView tvCourseTasks, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSalePrice,
      @NonNull TextView tvSaleWord, @NonNull TextView tvVipAd) {
    this.rootView = rootView;
    this.llPromiseLayout = llPromiseLayout;
    this.priceLayout = priceLayout;
    this.tvCourseTasks = tvCourseTasks;
    this.tvCourseTitle = tvCourseTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvSaleWord = tvSaleWord;
    this.tvVipAd = tvVipAd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelativeCourseProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attach, leaving the caller to place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelativeCourseProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; the actual attach is the addView below.
    View root = inflater.inflate(R.layout.item_relative_course_project, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelativeCourseProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup jumps past the return with id set to the view that was absent. For
    // example, with ll_promise_layout and price_layout found but tv_course_tasks missing, the
    // message names tv_course_tasks and the later ids are never checked.
    missingId: {
      id = R.id.ll_promise_layout;
      LinearLayout llPromiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPromiseLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_tasks;
      TextView tvCourseTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTasks == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_word;
      TextView tvSaleWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleWord == null) {
        break missingId;
      }

      id = R.id.tv_vip_ad;
      TextView tvVipAd = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAd == null) {
        break missingId;
      }

      // A root that is not a CardView fails with ClassCastException here, and only after all eight
      // lookups have passed.
      return new ItemRelativeCourseProjectBinding((CardView) rootView, llPromiseLayout, priceLayout,
          tvCourseTasks, tvCourseTitle, tvOriginalPrice, tvSalePrice, tvSaleWord, tvVipAd);
    }
    // Turns the id left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
