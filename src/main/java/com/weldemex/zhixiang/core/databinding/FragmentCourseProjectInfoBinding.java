/*
 * Gives typed access to the course-project info screen, a layout whose root is a NestedScrollView.
 * The inflate overloads build R.layout.fragment_course_project_info and pass its root to bind,
 * which resolves twenty-six required children by id before calling the private constructor. Each
 * field's declared type is enforced by the cast on assignment, so a layout that puts a different
 * widget class under an id fails with ClassCastException. Once bind returns, every public field is
 * non-null and never reassigned; any missing id aborts with a NullPointerException naming it, and
 * no partly bound instance is produced.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ReviewStarView;
import com.weldemex.zhixiang.core.ui.widget.circleImageView.CircularImageView;
import com.wefika.flowlayout.FlowLayout;

/**
 * Holds the root and twenty-six children; the layout's snake_case ids map to these camelCase
 * fields, for example R.id.tv_sale_price to tvSalePrice.
 */
public final class FragmentCourseProjectInfoBinding implements ViewBinding {
  /**
   * Private, so callers go through getRoot, which returns it typed as NestedScrollView rather than
   * the View the interface declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * CircularImageView is the project's widget from ui.widget.circleImageView; the view under
   * civ_teacher_avatar must be that class or a subclass.
   */
  @NonNull
  public final CircularImageView civTeacherAvatar;

  /**
   * Typed as plain View, so any widget class under course_info_line passes bind;
   * vCourseMembersLine and vVipLine behave the same way.
   */
  @NonNull
  public final View courseInfoLine;

  /**
   * FlowLayout here is the com.wefika.flowlayout class, so the layout must use that class or a
   * subclass under fl_promise_layout.
   */
  @NonNull
  public final FlowLayout flPromiseLayout;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llAudiencesLayout;

  @NonNull
  public final LinearLayout llCourseMembers;

  @NonNull
  public final LinearLayout llCourseProjectIntroduce;

  @NonNull
  public final LinearLayout llServicesLayout;

  @NonNull
  public final RelativeLayout rateLayout;

  /**
   * Must be the project's ReviewStarView; a view of another class under rb_course_rate fails the
   * assignment cast in bind.
   */
  @NonNull
  public final ReviewStarView rbCourseRate;

  @NonNull
  public final RelativeLayout rlCourseMemberNum;

  @NonNull
  public final RelativeLayout rlVipLayout;

  /**
   * Bound with no adapter or layout manager; a RecyclerView shows no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvRelativeCourses;

  @NonNull
  public final TextView tvAudiences;

  @NonNull
  public final TextView tvCourseMemberCount;

  @NonNull
  public final TextView tvCourseProjectInfo;

  @NonNull
  public final TextView tvCourseProjectTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSaleWord;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTitle;

  @NonNull
  public final TextView tvVipText;

  @NonNull
  public final View vCourseMembersLine;

  @NonNull
  public final View vVipLine;

  /**
   * Arguments are positional and many share the TextView type, so swapping two of them still
   * compiles but binds the wrong views; keep this order identical to the call in bind.
   */
  private FragmentCourseProjectInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull CircularImageView civTeacherAvatar, @NonNull View courseInfoLine,
      @NonNull FlowLayout flPromiseLayout, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout llAudiencesLayout, @NonNull LinearLayout llCourseMembers,
      @NonNull LinearLayout llCourseProjectIntroduce, @NonNull LinearLayout llServicesLayout,
      @NonNull RelativeLayout rateLayout, @NonNull ReviewStarView rbCourseRate,
      @NonNull RelativeLayout rlCourseMemberNum, @NonNull RelativeLayout rlVipLayout,
      @NonNull RecyclerView rvRelativeCourses, @NonNull TextView tvAudiences,
      @NonNull TextView tvCourseMemberCount, @NonNull TextView tvCourseProjectInfo,
      @NonNull TextView tvCourseProjectTitle, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSalePrice, @NonNull TextView tvSaleWord, @NonNull TextView tvStudentNum,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherTitle,
      @NonNull TextView tvVipText, @NonNull View vCourseMembersLine, @NonNull View vVipLine) {
    // Only assignments happen here; no listeners or state are attached, so all behaviour belongs
    // to whoever holds the binding.
    this.rootView = rootView;
    this.civTeacherAvatar = civTeacherAvatar;
    this.courseInfoLine = courseInfoLine;
    this.flPromiseLayout = flPromiseLayout;
    this.ivVipIcon = ivVipIcon;
    this.llAudiencesLayout = llAudiencesLayout;
    this.llCourseMembers = llCourseMembers;
    this.llCourseProjectIntroduce = llCourseProjectIntroduce;
    this.llServicesLayout = llServicesLayout;
    this.rateLayout = rateLayout;
    this.rbCourseRate = rbCourseRate;
    this.rlCourseMemberNum = rlCourseMemberNum;
    this.rlVipLayout = rlVipLayout;
    this.rvRelativeCourses = rvRelativeCourses;
    this.tvAudiences = tvAudiences;
    this.tvCourseMemberCount = tvCourseMemberCount;
    this.tvCourseProjectInfo = tvCourseProjectInfo;
    this.tvCourseProjectTitle = tvCourseProjectTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvSaleWord = tvSaleWord;
    this.tvStudentNum = tvStudentNum;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTitle = tvTeacherTitle;
    this.tvVipText = tvVipText;
    this.vCourseMembersLine = vCourseMembersLine;
    this.vVipLine = vVipLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams; use
    // the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects,
    // not parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_course_project_info, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseProjectInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; id keeps the one that was missing.
    int id;
    // The checks run in declaration order, so a layout lacking only v_vip_line still performs all
    // twenty-five earlier lookups before the break sends control to the throw.
    missingId: {
      // This is the first lookup; if the avatar is absent, no other id is examined.
      id = R.id.civ_teacher_avatar;
      CircularImageView civTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civTeacherAvatar == null) {
        break missingId;
      }

      // Requested as View, this lookup can fail only when the id is absent, never because of the
      // widget class.
      id = R.id.course_info_line;
      View courseInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoLine == null) {
        break missingId;
      }

      id = R.id.fl_promise_layout;
      FlowLayout flPromiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPromiseLayout == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_audiences_layout;
      LinearLayout llAudiencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAudiencesLayout == null) {
        break missingId;
      }

      id = R.id.ll_course_members;
      LinearLayout llCourseMembers = ViewBindings.findChildViewById(rootView, id);
      if (llCourseMembers == null) {
        break missingId;
      }

      id = R.id.ll_course_project_introduce;
      LinearLayout llCourseProjectIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llCourseProjectIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_services_layout;
      LinearLayout llServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (llServicesLayout == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      RelativeLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      // The result is cast to ReviewStarView at this assignment; a wrong class throws
      // ClassCastException here, before the later ids are checked.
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

      id = R.id.rl_vip_layout;
      RelativeLayout rlVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVipLayout == null) {
        break missingId;
      }

      // The view under rv_relative_courses must be an androidx RecyclerView or a subclass; any
      // other list class fails the cast.
      id = R.id.rv_relative_courses;
      RecyclerView rvRelativeCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvRelativeCourses == null) {
        break missingId;
      }

      id = R.id.tv_audiences;
      TextView tvAudiences = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiences == null) {
        break missingId;
      }

      id = R.id.tv_course_member_count;
      TextView tvCourseMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_course_project_info;
      TextView tvCourseProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProjectInfo == null) {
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

      id = R.id.tv_student_num;
      TextView tvStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNum == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_text;
      TextView tvVipText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipText == null) {
        break missingId;
      }

      id = R.id.v_course_members_line;
      View vCourseMembersLine = ViewBindings.findChildViewById(rootView, id);
      if (vCourseMembersLine == null) {
        break missingId;
      }

      id = R.id.v_vip_line;
      View vVipLine = ViewBindings.findChildViewById(rootView, id);
      if (vVipLine == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeded; the NestedScrollView cast fails with
      // ClassCastException if the layout root becomes another container.
      return new FragmentCourseProjectInfoBinding((NestedScrollView) rootView, civTeacherAvatar,
          courseInfoLine, flPromiseLayout, ivVipIcon, llAudiencesLayout, llCourseMembers,
          llCourseProjectIntroduce, llServicesLayout, rateLayout, rbCourseRate, rlCourseMemberNum,
          rlVipLayout, rvRelativeCourses, tvAudiences, tvCourseMemberCount, tvCourseProjectInfo,
          tvCourseProjectTitle, tvOriginalPrice, tvSalePrice, tvSaleWord, tvStudentNum,
          tvTeacherName, tvTeacherTitle, tvVipText, vCourseMembersLine, vVipLine);
    }
    // For example, if ll_services_layout is absent, id still holds R.id.ll_services_layout and the
    // message ends with its package-qualified name, ending in id/ll_services_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
