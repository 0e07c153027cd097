/*
 * Binds the include_study_today_live_content layout: a LinearLayout holding an icon, a date text
 * and a StudyLiveOneWeekView. The inflate overloads inflate the layout and pass it to bind. bind
 * looks up the three children by id in a fixed order and throws on the first one absent, so a
 * returned binding always has every field set.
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
import com.weldemex.zhixiang.core.ui.study.widget.StudyLiveOneWeekView;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class IncludeStudyTodayLiveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESNewIconView esivLiveMore;

  @NonNull
  public final TextView tvLiveDate;

  @NonNull
  public final StudyLiveOneWeekView viewLiveOneWeek;

  /**
   * Only bind calls this, and only after all three lookups succeed, so every argument is non-null.
   */
  private IncludeStudyTodayLiveContentBinding(@NonNull LinearLayout rootView,
      @NonNull ESNewIconView esivLiveMore, @NonNull TextView tvLiveDate,
      @NonNull StudyLiveOneWeekView viewLiveOneWeek) {
    this.rootView = rootView;
    this.esivLiveMore = esivLiveMore;
    this.tvLiveDate = tvLiveDate;
    this.viewLiveOneWeek = viewLiveOneWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudyTodayLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here so parent only shapes layout parameters; attachToParent true
   * adds the view afterwards and needs a non-null parent.
   */
  @NonNull
  public static IncludeStudyTodayLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_study_today_live_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudyTodayLiveContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for missing views. Each id is set before its search, so
    // after a break, id names the view not found. For example, a layout lacking tv_live_date stops
    // there with id equal to R.id.tv_live_date.
    missingId: {
      id = R.id.esiv_live_more;
      ESNewIconView esivLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (esivLiveMore == null) {
        break missingId;
      }

      id = R.id.tv_live_date;
      TextView tvLiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDate == null) {
        break missingId;
      }

      id = R.id.view_live_one_week;
      StudyLiveOneWeekView viewLiveOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveOneWeek == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // surfaces here as ClassCastException.
      return new IncludeStudyTodayLiveContentBinding((LinearLayout) rootView, esivLiveMore,
          tvLiveDate, viewLiveOneWeek);
    }
    // Builds the error from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
