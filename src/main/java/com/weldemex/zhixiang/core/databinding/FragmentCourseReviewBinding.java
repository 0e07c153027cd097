/*
 * Binds the course-review layout: inflate builds R.layout.fragment_course_review and passes its
 * LinearLayout root to bind, which requires an edit field, a back icon, a rating bar and two text
 * views by id. The public fields then give callers those views without further lookups, and a
 * missing id makes bind throw a NullPointerException naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLEditText;
import com.willy.ratingbar.BaseRatingBar;

public final class FragmentCourseReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * BLEditText comes from the com.noober.background library; the view under R.id.etContent must be
   * that class or a subclass.
   */
  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * BaseRatingBar comes from com.willy.ratingbar; bind casts the view under R.id.reviewStar to it,
   * so a subclass passes and an unrelated class throws ClassCastException.
   */
  @NonNull
  public final BaseRatingBar reviewStar;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies the arguments in this order after all five null checks.
   */
  private FragmentCourseReviewBinding(@NonNull LinearLayout rootView, @NonNull BLEditText etContent,
      @NonNull ImageView ivBack, @NonNull BaseRatingBar reviewStar, @NonNull TextView tvPublish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.reviewStar = reviewStar;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, with parent only supplying
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_course_review, parent, false);
    // Passing true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; id keeps the one that was missing.
    int id;
    // For example, with reviewStar and tvTitle both absent, the break at reviewStar leaves that id
    // for the message, and tvTitle is never looked up.
    missingId: {
      id = R.id.etContent;
      BLEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.reviewStar;
      BaseRatingBar reviewStar = ViewBindings.findChildViewById(rootView, id);
      if (reviewStar == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type shows up as a ClassCastException
      // only when every child was found.
      return new FragmentCourseReviewBinding((LinearLayout) rootView, etContent, ivBack, reviewStar,
          tvPublish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
