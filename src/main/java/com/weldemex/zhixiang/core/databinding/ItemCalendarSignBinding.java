/*
 * Binds a calendar month item: a RelativeLayout root containing a month label and a RecyclerView
 * for the days. inflate makes the tree and hands it to bind. bind looks up both children and
 * throws, naming the first one that is absent; otherwise it returns a holder whose references
 * never change.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemCalendarSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDailySignList;

  @NonNull
  public final TextView tvMonth;

  private ItemCalendarSignBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDailySignList, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.rvDailySignList = rvDailySignList;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets the parent supply layout parameters without yet receiving the view;
    // a true attachToParent then adds it below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_daily_sign_list;
      // The reference's type comes from this assignment, so a view with this id but another class
      // ends in ClassCastException rather than in the missing-view error.
      RecyclerView rvDailySignList = ViewBindings.findChildViewById(rootView, id);
      if (rvDailySignList == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ItemCalendarSignBinding((RelativeLayout) rootView, rvDailySignList, tvMonth);
    }
    // Reached only through break, with id left at rv_daily_sign_list or tv_month, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
