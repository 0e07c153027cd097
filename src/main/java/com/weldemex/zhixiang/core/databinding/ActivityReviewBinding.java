/*
 * Wraps the activity_review layout, rooted in a RelativeLayout, and exposes an EditText, a
 * LinearLayout, a TextView and an included toolbar as typed fields. inflate builds the tree and
 * passes its root to bind. bind resolves four ids in order and either constructs the binding or
 * throws, naming the first id it could not find.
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

public final class ActivityReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReview;

  /**
   * Holds the include's own binding object rather than the raw view, so toolbar children are
   * reached through that object.
   */
  @NonNull
  public final IncludeToolbarViewBinding headRlayout;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final TextView tvSure;

  private ActivityReviewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReview,
      @NonNull IncludeToolbarViewBinding headRlayout, @NonNull LinearLayout layoutStar,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etReview = etReview;
    this.headRlayout = headRlayout;
    this.layoutStar = layoutStar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.et_review;
      EditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.head_rlayout;
      // Looked up as a plain View because it is handed on the next line to
      // IncludeToolbarViewBinding.bind rather than cast here.
      View headRlayout = ViewBindings.findChildViewById(rootView, id);
      if (headRlayout == null) {
        break missingId;
      }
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

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityReviewBinding((RelativeLayout) rootView, etReview, binding_headRlayout,
          layoutStar, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
