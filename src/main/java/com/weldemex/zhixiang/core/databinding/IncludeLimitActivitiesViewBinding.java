/*
 * Binds the include_limit_activities_view layout, whose root is a LimitActivitiesView. It exposes
 * the day, hour, minute and second texts, two colon texts, the activity name and original price
 * texts, and the tvDiscountActivityTime container. Callers inflate the layout, optionally
 * attaching it to a parent, and bind then resolves each child by ID, throwing if one is absent.
 * The root is exposed twice, through getRoot and through limitActivitiesView.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.goods.widget.LimitActivitiesView;

public final class IncludeLimitActivitiesViewBinding implements ViewBinding {
  @NonNull
  private final LimitActivitiesView rootView;

  /**
   * Same object as rootView, because bind sets both from the root view that was passed in.
   */
  @NonNull
  public final LimitActivitiesView limitActivitiesView;

  @NonNull
  public final TextView tvColon1;

  @NonNull
  public final TextView tvColon2;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDiscountActivityName;

  @NonNull
  public final TextView tvDiscountActivityOriginPrice;

  /**
   * Typed as RelativeLayout, not TextView, whatever its name suggests. Casting it to TextView
   * would fail.
   */
  @NonNull
  public final RelativeLayout tvDiscountActivityTime;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  private IncludeLimitActivitiesViewBinding(@NonNull LimitActivitiesView rootView,
      @NonNull LimitActivitiesView limitActivitiesView, @NonNull TextView tvColon1,
      @NonNull TextView tvColon2, @NonNull TextView tvDay, @NonNull TextView tvDiscountActivityName,
      @NonNull TextView tvDiscountActivityOriginPrice,
      @NonNull RelativeLayout tvDiscountActivityTime, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.limitActivitiesView = limitActivitiesView;
    this.tvColon1 = tvColon1;
    this.tvColon2 = tvColon2;
    this.tvDay = tvDay;
    this.tvDiscountActivityName = tvDiscountActivityName;
    this.tvDiscountActivityOriginPrice = tvDiscountActivityOriginPrice;
    this.tvDiscountActivityTime = tvDiscountActivityTime;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LimitActivitiesView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLimitActivitiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-specific layout parameters are
    // built. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLimitActivitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters that
    // suit parent without adding the view yet. The add happens below only if it was requested.
    View root = inflater.inflate(R.layout.include_limit_activities_view, parent, false);
    if (attachToParent) {
      // parent is declared @Nullable but is dereferenced here. Calling with attachToParent true
      // therefore requires a non-null parent, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLimitActivitiesViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    missingId: {
      // The root cast comes before any child lookup. A root of the wrong type therefore fails with
      // ClassCastException even when every child is present.
      LimitActivitiesView limitActivitiesView = (LimitActivitiesView) rootView;

      id = R.id.tv_colon_1;
      TextView tvColon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColon1 == null) {
        break missingId;
      }

      id = R.id.tv_colon_2;
      TextView tvColon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColon2 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_discount_activity_name;
      TextView tvDiscountActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountActivityName == null) {
        break missingId;
      }

      id = R.id.tv_discount_activity_origin_price;
      TextView tvDiscountActivityOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountActivityOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_activity_time;
      RelativeLayout tvDiscountActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Only reached once all nine child lookups have found their views. The cast repeats the
      // earlier one, so rootView and limitActivitiesView are the same view.
      return new IncludeLimitActivitiesViewBinding((LimitActivitiesView) rootView,
          limitActivitiesView, tvColon1, tvColon2, tvDay, tvDiscountActivityName,
          tvDiscountActivityOriginPrice, tvDiscountActivityTime, tvHour, tvMinute, tvSecond);
    }
    // id still holds the last ID tried, which is the one that returned null, so the message names
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
