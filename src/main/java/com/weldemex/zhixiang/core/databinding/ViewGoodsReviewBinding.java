/*
 * Binds the goods review section: a ReviewView root with two LinearLayouts, ll_review_more and
 * ll_reviews, and two TextViews, tv_empty and tv_label. inflate creates the tree, optionally
 * attaches it, and calls bind. bind resolves every child or throws, so no field of a returned
 * binding is null.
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
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.ReviewView;

public final class ViewGoodsReviewBinding implements ViewBinding {
  /**
   * Holds the same ReviewView instance that bind received; getRoot returns it with its concrete
   * type.
   */
  @NonNull
  private final ReviewView rootView;

  @NonNull
  public final LinearLayout llReviewMore;

  @NonNull
  public final LinearLayout llReviews;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLabel;

  private ViewGoodsReviewBinding(@NonNull ReviewView rootView,
      @NonNull LinearLayout llReviewMore, @NonNull LinearLayout llReviews,
      @NonNull TextView tvEmpty, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.llReviewMore = llReviewMore;
    this.llReviews = llReviews;
    this.tvEmpty = tvEmpty;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ReviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout root itself, not the parent it would
    // return when attaching, and that root is what bind expects.
    View root = inflater.inflate(R.layout.view_goods_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsReviewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Lookups run in field order, and the first null one breaks out with id still set to it. For
    // example, id is R.id.ll_reviews when ll_review_more exists but ll_reviews does not.
    missingId: {
      id = R.id.ll_review_more;
      LinearLayout llReviewMore = ViewBindings.findChildViewById(rootView, id);
      if (llReviewMore == null) {
        break missingId;
      }

      id = R.id.ll_reviews;
      LinearLayout llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is taken as the ReviewView by a cast, not looked up among the children.
      return new ViewGoodsReviewBinding((ReviewView) rootView, llReviewMore, llReviews, tvEmpty,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
