/*
 * Binds an inner calendar item whose LinearLayout root holds a rounded image and a date text.
 * inflate creates the tree from the layout resource and delegates to bind. bind finds both
 * children, fails if either is missing, and stores them together with the root.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCalendarInnerSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivDailyImage;

  @NonNull
  public final TextView tvDate;

  private ItemCalendarInnerSignBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivDailyImage, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivDailyImage = ivDailyImage;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarInnerSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarInnerSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters, because attaching is left to the explicit
    // addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_inner_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarInnerSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, so id then names that view for the
    // error below.
    missingId: {
      id = R.id.iv_daily_image;
      RoundedImageView ivDailyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout makes this
      // line throw ClassCastException.
      return new ItemCalendarInnerSignBinding((LinearLayout) rootView, ivDailyImage, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
