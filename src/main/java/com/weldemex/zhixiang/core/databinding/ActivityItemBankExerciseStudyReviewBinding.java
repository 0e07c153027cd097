/*
 * Binds the activity_item_bank_exercise_study_review layout, whose root is a RelativeLayout, to
 * typed fields for its edit field, star container, two text views and an included toolbar. Both
 * inflate overloads end in bind. bind finds each id in order, wraps the include in its own
 * binding, and constructs this object only when all five lookups succeed. A missing id instead
 * raises an exception carrying its resource name.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ActivityItemBankExerciseStudyReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReview;

  /**
   * Holds the nested binding built from the include's root view; that layout's children are
   * reached through its fields, not through this class.
   */
  @NonNull
  public final IncludeToolbarViewBinding headRlayout;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ActivityItemBankExerciseStudyReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReview, @NonNull IncludeToolbarViewBinding headRlayout,
      @NonNull LinearLayout layoutStar, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etReview = etReview;
    this.headRlayout = headRlayout;
    this.layoutStar = layoutStar;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBankExerciseStudyReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBankExerciseStudyReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. Any attaching happens on the next
    // line, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_item_bank_exercise_study_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBankExerciseStudyReviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // The ids are searched in a fixed order: et_review, head_rlayout, layout_star, tv_sure,
    // tv_title. A break from any check skips the return and lands on the throw.
    missingId: {
      id = R.id.et_review;
      EditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.head_rlayout;
      View headRlayout = ViewBindings.findChildViewById(rootView, id);
      if (headRlayout == null) {
        break missingId;
      }
      // The nested bind runs before layout_star is searched, so anything it reports comes ahead of
      // the later lookups.
      IncludeToolbarViewBinding binding_headRlayout = IncludeToolbarViewBinding.bind(headRlayout);

      id = R.id.layout_star;
      LinearLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. tvTitle and tvSure are distinct fields bound from
      // separate ids.
      return new ActivityItemBankExerciseStudyReviewBinding((RelativeLayout) rootView, etReview,
          binding_headRlayout, layoutStar, tvSure, tvTitle);
    }
    // id names the first view that was not found. Its full resource name is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
