/*
 * Binds the item_my_study layout. Under a LinearLayout root it finds twelve required children: an
 * ImageView, two RelativeLayouts, a nested LinearLayout, two ESNewIconView widgets, five text
 * views and a plain View. The binding can only be created through inflate and bind. bind walks the
 * ids in declaration order, stops at the first missing one and throws with that id's resource
 * name. The fields reference views inside one inflated tree, so a binding belongs to that single
 * hierarchy.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ItemMyStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout layoutCourseSet;

  @NonNull
  public final LinearLayout layoutLive;

  @NonNull
  public final RelativeLayout rlayoutItem;

  @NonNull
  public final TextView tvCourseSetName;

  @NonNull
  public final ESNewIconView tvLiveIcon;

  @NonNull
  public final ESNewIconView tvMore;

  @NonNull
  public final TextView tvStatusLive;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final TextView tvStudyState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so whatever view class carries v_line in the layout is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemMyStudyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout layoutCourseSet, @NonNull LinearLayout layoutLive,
      @NonNull RelativeLayout rlayoutItem, @NonNull TextView tvCourseSetName,
      @NonNull ESNewIconView tvLiveIcon, @NonNull ESNewIconView tvMore,
      @NonNull TextView tvStatusLive, @NonNull TextView tvStudentNum, @NonNull TextView tvStudyState,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.layoutCourseSet = layoutCourseSet;
    this.layoutLive = layoutLive;
    this.rlayoutItem = rlayoutItem;
    this.tvCourseSetName = tvCourseSetName;
    this.tvLiveIcon = tvLiveIcon;
    this.tvMore = tvMore;
    this.tvStatusLive = tvStatusLive;
    this.tvStudentNum = tvStudentNum;
    this.tvStudyState = tvStudyState;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams; attachment is done by the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyStudyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the value left after a break identifies the missing child.
    // For example, if the first six views resolve but tv_status_live does not, the exception names
    // tv_status_live. Views later in the order are not checked once one fails.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.layout_course_set;
      RelativeLayout layoutCourseSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseSet == null) {
        break missingId;
      }

      id = R.id.layout_live;
      LinearLayout layoutLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLive == null) {
        break missingId;
      }

      id = R.id.rlayout_item;
      RelativeLayout rlayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutItem == null) {
        break missingId;
      }

      id = R.id.tv_course_set_name;
      TextView tvCourseSetName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSetName == null) {
        break missingId;
      }

      id = R.id.tv_live_icon;
      // findChildViewById is generic, so assigning to ESNewIconView inserts a cast. A view of
      // another class under this id fails with ClassCastException rather than returning null.
      ESNewIconView tvLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveIcon == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ESNewIconView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_status_live;
      TextView tvStatusLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLive == null) {
        break missingId;
      }

      id = R.id.tv_student_num;
      TextView tvStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNum == null) {
        break missingId;
      }

      id = R.id.tv_study_state;
      TextView tvStudyState = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMyStudyBinding((LinearLayout) rootView, ivPic, layoutCourseSet, layoutLive,
          rlayoutItem, tvCourseSetName, tvLiveIcon, tvMore, tvStatusLive, tvStudentNum,
          tvStudyState, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
