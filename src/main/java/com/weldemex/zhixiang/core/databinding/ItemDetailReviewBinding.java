/*
 * Binds the review item layout: a RelativeLayout root holding a round reviewer icon, text views
 * for the description, name and time, and a star rating view. Either inflate overload builds the
 * tree and passes its root to bind. bind checks all five children in a fixed order before building
 * the binding, so a returned binding always has every field set. A layout that lacks any of them
 * makes bind throw with that view's id name.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ReviewStarView;
import com.weldemex.zhixiang.core.ui.widget.circleImageView.CircularImageView;

public final class ItemDetailReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView ivReviewIcon;

  @NonNull
  public final TextView tvReviewDesc;

  @NonNull
  public final TextView tvReviewName;

  @NonNull
  public final TextView tvReviewTime;

  /**
   * The star rating view; bind assigns the lookup to ReviewStarView, so the view under this id in
   * the layout must be of that type.
   */
  @NonNull
  public final ReviewStarView vReviewStar;

  private ItemDetailReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView ivReviewIcon, @NonNull TextView tvReviewDesc,
      @NonNull TextView tvReviewName, @NonNull TextView tvReviewTime,
      @NonNull ReviewStarView vReviewStar) {
    this.rootView = rootView;
    this.ivReviewIcon = ivReviewIcon;
    this.tvReviewDesc = tvReviewDesc;
    this.tvReviewName = tvReviewName;
    this.tvReviewTime = tvReviewTime;
    this.vReviewStar = vReviewStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflater is told not to attach, so it returns
    // this layout's root, and the attachToParent flag is applied by hand afterwards.
    View root = inflater.inflate(R.layout.item_detail_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Five lookups run in the order icon, description, name, time, star. Each one sets id before
      // searching, so the failure path reports exactly the view that was missing.
      id = R.id.iv_review_icon;
      CircularImageView ivReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewIcon == null) {
        break missingId;
      }

      id = R.id.tv_review_desc;
      TextView tvReviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDesc == null) {
        break missingId;
      }

      id = R.id.tv_review_name;
      TextView tvReviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewName == null) {
        break missingId;
      }

      id = R.id.tv_review_time;
      TextView tvReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.v_review_star;
      ReviewStarView vReviewStar = ViewBindings.findChildViewById(rootView, id);
      if (vReviewStar == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which here matches the lookup order; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemDetailReviewBinding((RelativeLayout) rootView, ivReviewIcon, tvReviewDesc,
          tvReviewName, tvReviewTime, vReviewStar);
    }
    // For example, a layout without tv_review_time and v_review_star gives a message naming only
    // tv_review_time, because the block breaks at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
