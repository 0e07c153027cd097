/*
 * Binds the item bank exercises project info layout, a NestedScrollView root, to ten child views:
 * two plain Views, a LinearLayout, two RelativeLayouts, a ReviewStarView and four TextViews.
 * inflate builds the tree and hands it to bind. bind looks up all ten ids in a fixed order and
 * stops at the first miss, throwing with that id's resource name. Only a tree holding every one of
 * them yields a binding, and each reference is final, so a binding stays tied to one inflated
 * tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ReviewStarView;

public final class FragmentItemBankExercisesProjectInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so findChildViewById accepts any view class found under course_info_line.
   */
  @NonNull
  public final View courseInfoLine;

  @NonNull
  public final LinearLayout llCourseMembers;

  @NonNull
  public final RelativeLayout rateLayout;

  @NonNull
  public final ReviewStarView rbCourseRate;

  @NonNull
  public final RelativeLayout rlCourseMemberNum;

  @NonNull
  public final TextView tvCourseMemberCount;

  @NonNull
  public final TextView tvCourseProjectTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final View vCourseMembersLine;

  /**
   * Private, so only bind creates instances, after its ten null checks. The argument order must
   * match the field list: several parameters share a type, so a swap would still compile.
   */
  private FragmentItemBankExercisesProjectInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull View courseInfoLine, @NonNull LinearLayout llCourseMembers,
      @NonNull RelativeLayout rateLayout, @NonNull ReviewStarView rbCourseRate,
      @NonNull RelativeLayout rlCourseMemberNum, @NonNull TextView tvCourseMemberCount,
      @NonNull TextView tvCourseProjectTitle, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvStudentNum, @NonNull View vCourseMembersLine) {
    this.rootView = rootView;
    this.courseInfoLine = courseInfoLine;
    this.llCourseMembers = llCourseMembers;
    this.rateLayout = rateLayout;
    this.rbCourseRate = rbCourseRate;
    this.rlCourseMemberNum = rlCourseMemberNum;
    this.tvCourseMemberCount = tvCourseMemberCount;
    this.tvCourseProjectTitle = tvCourseProjectTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvStudentNum = tvStudentNum;
    this.vCourseMembersLine = vCourseMembersLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemBankExercisesProjectInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBankExercisesProjectInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. That happens below on
    // request, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_item_bank_exercises_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBankExercisesProjectInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent, the one reported is the
      // earliest of them.
      id = R.id.course_info_line;
      View courseInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoLine == null) {
        break missingId;
      }

      id = R.id.ll_course_members;
      LinearLayout llCourseMembers = ViewBindings.findChildViewById(rootView, id);
      if (llCourseMembers == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      RelativeLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rb_course_rate;
      ReviewStarView rbCourseRate = ViewBindings.findChildViewById(rootView, id);
      if (rbCourseRate == null) {
        break missingId;
      }

      id = R.id.rl_course_member_num;
      RelativeLayout rlCourseMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_course_member_count;
      TextView tvCourseMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_course_project_title;
      TextView tvCourseProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_student_num;
      TextView tvStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNum == null) {
        break missingId;
      }

      id = R.id.v_course_members_line;
      View vCourseMembersLine = ViewBindings.findChildViewById(rootView, id);
      if (vCourseMembersLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. findChildViewById searches only below the
      // root, so the root itself must be a NestedScrollView for this cast to succeed.
      return new FragmentItemBankExercisesProjectInfoBinding((NestedScrollView) rootView,
          courseInfoLine, llCourseMembers, rateLayout, rbCourseRate, rlCourseMemberNum,
          tvCourseMemberCount, tvCourseProjectTitle, tvOriginalPrice, tvStudentNum,
          vCourseMembersLine);
    }
    // id here is the lookup that failed. For example, if tv_original_price is missing and all
    // earlier ones are present, the message names tv_original_price, and tv_student_num and
    // v_course_members_line go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
