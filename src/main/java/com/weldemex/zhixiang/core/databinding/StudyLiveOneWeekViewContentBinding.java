/*
 * Binds study_live_one_week_view_content, a RelativeLayout root with forty id-bound children.
 * These are seven date and day TextView pairs with seven badge views, three row containers with
 * four TextViews each, an empty-state LinearLayout, and a fold row with its label and arrow.
 * inflate passes the inflated root to bind, which resolves all forty ids in a fixed order. The
 * binding is built only after every lookup succeeds. Each numbered field shares its suffix with
 * its id, for example tvDate3 with tv_date_3 and vBadge3 with v_badge_3.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

/**
 * Holds the views of study_live_one_week_view_content: seven day cells, each date inside its own
 * RelativeLayout, and up to three live rows with the fold row below them.
 */
public final class StudyLiveOneWeekViewContentBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from esiv_fold_arrow, the first id bind checks. If it is missing, the message names it
   * and no other lookup runs.
   */
  @NonNull
  public final ESNewIconView esivFoldArrow;

  /**
   * The three row containers are looked up before their inner TextViews. A layout missing a whole
   * row therefore reports ll_live_item_N rather than the id of a child.
   */
  @NonNull
  public final LinearLayout llLiveItem1;

  @NonNull
  public final LinearLayout llLiveItem2;

  @NonNull
  public final LinearLayout llLiveItem3;

  /**
   * Looked up like any other required view, so this LinearLayout must exist in the layout for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * The fold row is a RelativeLayout, unlike the LinearLayout rows. Its label and arrow are
   * separate fields, tvLiveItemFold and esivFoldArrow.
   */
  @NonNull
  public final RelativeLayout rlLiveItemFold;

  /**
   * Date fields 1 to 7 match ids tv_date_1 to tv_date_7 one to one.
   */
  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  @NonNull
  public final TextView tvDate5;

  @NonNull
  public final TextView tvDate6;

  @NonNull
  public final TextView tvDate7;

  /**
   * Day fields 1 to 7 match ids tv_day_1 to tv_day_7 one to one, and are checked right after the
   * seven dates.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  /**
   * The row TextViews are grouped by kind, not by row. All three course titles are checked first,
   * then the fold label, then start times, statuses and task titles.
   */
  @NonNull
  public final TextView tvLiveCourseTitle1;

  @NonNull
  public final TextView tvLiveCourseTitle2;

  @NonNull
  public final TextView tvLiveCourseTitle3;

  @NonNull
  public final TextView tvLiveItemFold;

  @NonNull
  public final TextView tvLiveStartTime1;

  @NonNull
  public final TextView tvLiveStartTime2;

  @NonNull
  public final TextView tvLiveStartTime3;

  @NonNull
  public final TextView tvLiveStatus1;

  @NonNull
  public final TextView tvLiveStatus2;

  @NonNull
  public final TextView tvLiveStatus3;

  @NonNull
  public final TextView tvLiveTaskTitle1;

  @NonNull
  public final TextView tvLiveTaskTitle2;

  @NonNull
  public final TextView tvLiveTaskTitle3;

  /**
   * Badges are typed as plain View, so any view class at v_badge_1 to v_badge_7 satisfies its
   * lookup.
   */
  @NonNull
  public final View vBadge1;

  @NonNull
  public final View vBadge2;

  @NonNull
  public final View vBadge3;

  @NonNull
  public final View vBadge4;

  @NonNull
  public final View vBadge5;

  @NonNull
  public final View vBadge6;

  @NonNull
  public final View vBadge7;

  /**
   * Parameters are positional, and most share the type TextView. Swapping two arguments in the
   * call at the end of bind would still compile but assign the wrong views to the fields.
   */
  private StudyLiveOneWeekViewContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ESNewIconView esivFoldArrow, @NonNull LinearLayout llLiveItem1,
      @NonNull LinearLayout llLiveItem2, @NonNull LinearLayout llLiveItem3,
      @NonNull LinearLayout llNoData, @NonNull RelativeLayout rlLiveItemFold,
      @NonNull TextView tvDate1, @NonNull TextView tvDate2, @NonNull TextView tvDate3,
      @NonNull TextView tvDate4, @NonNull TextView tvDate5, @NonNull TextView tvDate6,
      @NonNull TextView tvDate7, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvDay3, @NonNull TextView tvDay4, @NonNull TextView tvDay5,
      @NonNull TextView tvDay6, @NonNull TextView tvDay7, @NonNull TextView tvLiveCourseTitle1,
      @NonNull TextView tvLiveCourseTitle2, @NonNull TextView tvLiveCourseTitle3,
      @NonNull TextView tvLiveItemFold, @NonNull TextView tvLiveStartTime1,
      @NonNull TextView tvLiveStartTime2, @NonNull TextView tvLiveStartTime3,
      @NonNull TextView tvLiveStatus1, @NonNull TextView tvLiveStatus2,
      @NonNull TextView tvLiveStatus3, @NonNull TextView tvLiveTaskTitle1,
      @NonNull TextView tvLiveTaskTitle2, @NonNull TextView tvLiveTaskTitle3, @NonNull View vBadge1,
      @NonNull View vBadge2, @NonNull View vBadge3, @NonNull View vBadge4, @NonNull View vBadge5,
      @NonNull View vBadge6, @NonNull View vBadge7) {
    this.rootView = rootView;
    this.esivFoldArrow = esivFoldArrow;
    this.llLiveItem1 = llLiveItem1;
    this.llLiveItem2 = llLiveItem2;
    this.llLiveItem3 = llLiveItem3;
    this.llNoData = llNoData;
    this.rlLiveItemFold = rlLiveItemFold;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvDate7 = tvDate7;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvLiveCourseTitle1 = tvLiveCourseTitle1;
    this.tvLiveCourseTitle2 = tvLiveCourseTitle2;
    this.tvLiveCourseTitle3 = tvLiveCourseTitle3;
    this.tvLiveItemFold = tvLiveItemFold;
    this.tvLiveStartTime1 = tvLiveStartTime1;
    this.tvLiveStartTime2 = tvLiveStartTime2;
    this.tvLiveStartTime3 = tvLiveStartTime3;
    this.tvLiveStatus1 = tvLiveStatus1;
    this.tvLiveStatus2 = tvLiveStatus2;
    this.tvLiveStatus3 = tvLiveStatus3;
    this.tvLiveTaskTitle1 = tvLiveTaskTitle1;
    this.tvLiveTaskTitle2 = tvLiveTaskTitle2;
    this.tvLiveTaskTitle3 = tvLiveTaskTitle3;
    this.vBadge1 = vBadge1;
    this.vBadge2 = vBadge2;
    this.vBadge3 = vBadge3;
    this.vBadge4 = vBadge4;
    this.vBadge5 = vBadge5;
    this.vBadge6 = vBadge6;
    this.vBadge7 = vBadge7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyLiveOneWeekViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyLiveOneWeekViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the RelativeLayout root. Attaching, when
    // asked for, is the separate addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.study_live_one_week_view_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyLiveOneWeekViewContentBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. After a break it names the first missing view, which the
    // code after the block reports.
    int id;
    missingId: {
      // Example of the order: for a layout that lacks tv_day_3, fifteen lookups succeed (fold
      // arrow, three rows, empty state, fold row, seven dates and two days). The sixteenth breaks,
      // the message names tv_day_3, and nothing after it is searched.
      id = R.id.esiv_fold_arrow;
      ESNewIconView esivFoldArrow = ViewBindings.findChildViewById(rootView, id);
      if (esivFoldArrow == null) {
        break missingId;
      }

      id = R.id.ll_live_item_1;
      LinearLayout llLiveItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llLiveItem1 == null) {
        break missingId;
      }

      id = R.id.ll_live_item_2;
      LinearLayout llLiveItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llLiveItem2 == null) {
        break missingId;
      }

      id = R.id.ll_live_item_3;
      LinearLayout llLiveItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llLiveItem3 == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rl_live_item_fold;
      RelativeLayout rlLiveItemFold = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveItemFold == null) {
        break missingId;
      }

      // Dates are checked before days, so a layout missing both tv_date_5 and tv_day_2 reports
      // tv_date_5.
      id = R.id.tv_date_1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date_2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_3;
      TextView tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tv_date_4;
      TextView tvDate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate4 == null) {
        break missingId;
      }

      id = R.id.tv_date_5;
      TextView tvDate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate5 == null) {
        break missingId;
      }

      id = R.id.tv_date_6;
      TextView tvDate6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate6 == null) {
        break missingId;
      }

      id = R.id.tv_date_7;
      TextView tvDate7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate7 == null) {
        break missingId;
      }

      id = R.id.tv_day_1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day_3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day_4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day_5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day_6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day_7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      // Row TextViews follow the week strip. A layout with no badges at all reports v_badge_1 only
      // after all thirty-three earlier views were found.
      id = R.id.tv_live_course_title_1;
      TextView tvLiveCourseTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_live_course_title_2;
      TextView tvLiveCourseTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_live_course_title_3;
      TextView tvLiveCourseTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_live_item_fold;
      TextView tvLiveItemFold = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveItemFold == null) {
        break missingId;
      }

      id = R.id.tv_live_start_time_1;
      TextView tvLiveStartTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartTime1 == null) {
        break missingId;
      }

      id = R.id.tv_live_start_time_2;
      TextView tvLiveStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartTime2 == null) {
        break missingId;
      }

      id = R.id.tv_live_start_time_3;
      TextView tvLiveStartTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartTime3 == null) {
        break missingId;
      }

      id = R.id.tv_live_status_1;
      TextView tvLiveStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_live_status_2;
      TextView tvLiveStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_live_status_3;
      TextView tvLiveStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_live_task_title_1;
      TextView tvLiveTaskTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTaskTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_live_task_title_2;
      TextView tvLiveTaskTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTaskTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_live_task_title_3;
      TextView tvLiveTaskTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTaskTitle3 == null) {
        break missingId;
      }

      // The seven badges are the last lookups, so they are searched only once every other view is
      // present.
      id = R.id.v_badge_1;
      View vBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (vBadge1 == null) {
        break missingId;
      }

      id = R.id.v_badge_2;
      View vBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (vBadge2 == null) {
        break missingId;
      }

      id = R.id.v_badge_3;
      View vBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (vBadge3 == null) {
        break missingId;
      }

      id = R.id.v_badge_4;
      View vBadge4 = ViewBindings.findChildViewById(rootView, id);
      if (vBadge4 == null) {
        break missingId;
      }

      id = R.id.v_badge_5;
      View vBadge5 = ViewBindings.findChildViewById(rootView, id);
      if (vBadge5 == null) {
        break missingId;
      }

      id = R.id.v_badge_6;
      View vBadge6 = ViewBindings.findChildViewById(rootView, id);
      if (vBadge6 == null) {
        break missingId;
      }

      id = R.id.v_badge_7;
      View vBadge7 = ViewBindings.findChildViewById(rootView, id);
      if (vBadge7 == null) {
        break missingId;
      }

      // Reached with all forty lookups non-null. The argument order mirrors the constructor, and
      // the cast throws ClassCastException for a root that is not a RelativeLayout.
      return new StudyLiveOneWeekViewContentBinding((RelativeLayout) rootView, esivFoldArrow,
          llLiveItem1, llLiveItem2, llLiveItem3, llNoData, rlLiveItemFold, tvDate1, tvDate2,
          tvDate3, tvDate4, tvDate5, tvDate6, tvDate7, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5,
          tvDay6, tvDay7, tvLiveCourseTitle1, tvLiveCourseTitle2, tvLiveCourseTitle3,
          tvLiveItemFold, tvLiveStartTime1, tvLiveStartTime2, tvLiveStartTime3, tvLiveStatus1,
          tvLiveStatus2, tvLiveStatus3, tvLiveTaskTitle1, tvLiveTaskTitle2, tvLiveTaskTitle3,
          vBadge1, vBadge2, vBadge3, vBadge4, vBadge5, vBadge6, vBadge7);
    }
    // Resources.getResourceName maps the stored id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
