/*
 * Binds the four children of the custom_report_result layout, one ImageView and three TextViews
 * under a ConstraintLayout root, to final fields. inflate creates the tree and hands it to bind.
 * bind finds each child by id in declaration order and throws, naming the first one it cannot
 * find. The private constructor runs only when all four are found.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class CustomReportResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReviewStatus;

  @NonNull
  public final TextView tvAssessmentResult;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final TextView tvTeacherComment;

  private CustomReportResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReviewStatus, @NonNull TextView tvAssessmentResult,
      @NonNull TextView tvReviewStatus, @NonNull TextView tvTeacherComment) {
    this.rootView = rootView;
    this.ivReviewStatus = ivReviewStatus;
    this.tvAssessmentResult = tvAssessmentResult;
    this.tvReviewStatus = tvReviewStatus;
    this.tvTeacherComment = tvTeacherComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_report_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReportResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // findChildViewById searches the root's descendants, not the root itself. A null result means
    // the layout lacks that id, and the break jumps straight to the exception with id still set to
    // it.
    missingId: {
      id = R.id.iv_review_status;
      ImageView ivReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewStatus == null) {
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

      // Casting requires the root to be a ConstraintLayout, the type getRoot promises; any other
      // root type throws ClassCastException.
      return new CustomReportResultBinding((ConstraintLayout) rootView, ivReviewStatus,
          tvAssessmentResult, tvReviewStatus, tvTeacherComment);
    }
    // Only reached through a break, so id is always the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
