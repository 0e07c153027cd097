/*
 * Binds the custom_test_report_result layout to sixteen typed child fields plus its BLLinearLayout
 * root. Callers either inflate the layout through one of the two inflate overloads or bind a tree
 * they already have. Both paths end in bind, which fetches each child by id in a fixed order and
 * stops at the first absent one with a NullPointerException naming its resource. When every lookup
 * succeeds, the private constructor stores them all, and the instance never changes afterwards.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class CustomTestReportResultBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with its concrete BLLinearLayout
   * type.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView ivReviewStatus;

  @NonNull
  public final AppCompatImageView ivTestResultBackground;

  @NonNull
  public final AppCompatImageView ivTestReviewing;

  @NonNull
  public final LinearLayout llAccuracy;

  @NonNull
  public final LinearLayout llHomeworkResultPanel;

  @NonNull
  public final TextView tvAssessmentResult;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final TextView tvTeacherComment;

  /**
   * tvTeacherComment and tvTeacherComments are bound from two distinct ids. This one is typed
   * BLTextView, so the layout must declare a view of that class under tv_teacher_comments.
   */
  @NonNull
  public final BLTextView tvTeacherComments;

  @NonNull
  public final TextView tvTestResultAccuracy;

  @NonNull
  public final TextView tvTestResultComment;

  @NonNull
  public final TextView tvTestResultDuration;

  @NonNull
  public final TextView tvTestResultTime;

  @NonNull
  public final TextView tvTestScore;

  @NonNull
  public final TextView tvTestScoreUnit;

  /**
   * Typed as plain View because only its id is needed, so a view of any class under
   * v_accuracy_divider satisfies the lookup.
   */
  @NonNull
  public final View vAccuracyDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CustomTestReportResultBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView ivReviewStatus, @NonNull AppCompatImageView ivTestResultBackground,
      @NonNull AppCompatImageView ivTestReviewing, @NonNull LinearLayout llAccuracy,
      @NonNull LinearLayout llHomeworkResultPanel, @NonNull TextView tvAssessmentResult,
      @NonNull TextView tvReviewStatus, @NonNull TextView tvTeacherComment,
      @NonNull BLTextView tvTeacherComments, @NonNull TextView tvTestResultAccuracy,
      @NonNull TextView tvTestResultComment, @NonNull TextView tvTestResultDuration,
      @NonNull TextView tvTestResultTime, @NonNull TextView tvTestScore,
      @NonNull TextView tvTestScoreUnit, @NonNull View vAccuracyDivider) {
    this.rootView = rootView;
    this.ivReviewStatus = ivReviewStatus;
    this.ivTestResultBackground = ivTestResultBackground;
    this.ivTestReviewing = ivTestReviewing;
    this.llAccuracy = llAccuracy;
    this.llHomeworkResultPanel = llHomeworkResultPanel;
    this.tvAssessmentResult = tvAssessmentResult;
    this.tvReviewStatus = tvReviewStatus;
    this.tvTeacherComment = tvTeacherComment;
    this.tvTeacherComments = tvTeacherComments;
    this.tvTestResultAccuracy = tvTestResultAccuracy;
    this.tvTestResultComment = tvTestResultComment;
    this.tvTestResultDuration = tvTestResultDuration;
    this.tvTestResultTime = tvTestResultTime;
    this.tvTestScore = tvTestScore;
    this.tvTestScoreUnit = tvTestScoreUnit;
    this.vAccuracyDivider = vAccuracyDivider;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTestReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTestReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use its layout params while leaving
    // attachment to the explicit addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_test_report_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTestReportResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // All sixteen lookups share one failure exit, and id is reassigned before each lookup. For
    // example, if the eighth lookup, for tv_teacher_comment, returns null, the break leaves id at
    // that value, and the message names it rather than any later absent view.
    missingId: {
      id = R.id.iv_review_status;
      ImageView ivReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewStatus == null) {
        break missingId;
      }

      id = R.id.iv_test_result_background;
      // findChildViewById takes its return type from the variable. A view declared with a
      // different class under this id therefore fails with ClassCastException at this assignment
      // instead of being reported as missing.
      AppCompatImageView ivTestResultBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTestResultBackground == null) {
        break missingId;
      }

      id = R.id.iv_test_reviewing;
      AppCompatImageView ivTestReviewing = ViewBindings.findChildViewById(rootView, id);
      if (ivTestReviewing == null) {
        break missingId;
      }

      id = R.id.ll_accuracy;
      LinearLayout llAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (llAccuracy == null) {
        break missingId;
      }

      id = R.id.ll_homework_result_panel;
      LinearLayout llHomeworkResultPanel = ViewBindings.findChildViewById(rootView, id);
      if (llHomeworkResultPanel == null) {
        break missingId;
      }

      id = R.id.tv_assessment_result;
      TextView tvAssessmentResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentResult == null) {
        break missingId;
      }

      id = R.id.tv_review_status;
      TextView tvReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.tv_teacher_comment;
      TextView tvTeacherComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherComment == null) {
        break missingId;
      }

      id = R.id.tv_teacher_comments;
      BLTextView tvTeacherComments = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherComments == null) {
        break missingId;
      }

      id = R.id.tv_test_result_accuracy;
      TextView tvTestResultAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_test_result_comment;
      TextView tvTestResultComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultComment == null) {
        break missingId;
      }

      id = R.id.tv_test_result_duration;
      TextView tvTestResultDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultDuration == null) {
        break missingId;
      }

      id = R.id.tv_test_result_time;
      TextView tvTestResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultTime == null) {
        break missingId;
      }

      id = R.id.tv_test_score;
      TextView tvTestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTestScore == null) {
        break missingId;
      }

      id = R.id.tv_test_score_unit;
      TextView tvTestScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTestScoreUnit == null) {
        break missingId;
      }

      id = R.id.v_accuracy_divider;
      View vAccuracyDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAccuracyDivider == null) {
        break missingId;
      }

      // The cast requires the root view to be a BLLinearLayout; otherwise ClassCastException is
      // thrown after every child was found.
      return new CustomTestReportResultBinding((BLLinearLayout) rootView, ivReviewStatus,
          ivTestResultBackground, ivTestReviewing, llAccuracy, llHomeworkResultPanel,
          tvAssessmentResult, tvReviewStatus, tvTeacherComment, tvTeacherComments,
          tvTestResultAccuracy, tvTestResultComment, tvTestResultDuration, tvTestResultTime,
          tvTestScore, tvTestScoreUnit, vAccuracyDivider);
    }
    // The resource name gives the full package:type/entry form of the first absent id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
