/*
 * Wraps the item_goods_reviews layout: a RelativeLayout root with an avatar image, a divider, a
 * ReviewStarView, an inner RelativeLayout and three text views. A binding comes from inflate,
 * which inflates the layout and passes the root to bind, or from calling bind on an existing view.
 * bind looks up all seven children and either returns a binding holding them or throws, naming the
 * first one it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGoodsReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView civUserAvatar;

  @NonNull
  public final View divider;

  @NonNull
  public final ReviewStarView rbRating;

  @NonNull
  public final RelativeLayout rlRateInfo;

  @NonNull
  public final TextView tvRateContent;

  @NonNull
  public final TextView tvThreadCreateTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Every field is assigned once here and is final, so a binding always refers to the views of the
   * tree that bind was given.
   */
  private ItemGoodsReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView civUserAvatar, @NonNull View divider,
      @NonNull ReviewStarView rbRating, @NonNull RelativeLayout rlRateInfo,
      @NonNull TextView tvRateContent, @NonNull TextView tvThreadCreateTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.divider = divider;
    this.rbRating = rbRating;
    this.rlRateInfo = rlRateInfo;
    this.tvRateContent = tvRateContent;
    this.tvThreadCreateTime = tvThreadCreateTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; keeping it false returns the RelativeLayout
    // root for bind, and the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsReviewsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Order matters only for the error: with civ_user_avatar and divider found but rb_rating
    // missing, the block exits with id equal to R.id.rb_rating.
    missingId: {
      id = R.id.civ_user_avatar;
      RoundedImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      // A plain View lookup accepts whatever class the layout uses for divider, so only its
      // absence can fail here.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      ReviewStarView rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rl_rate_info;
      RelativeLayout rlRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRateInfo == null) {
        break missingId;
      }

      id = R.id.tv_rate_content;
      TextView tvRateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRateContent == null) {
        break missingId;
      }

      id = R.id.tv_thread_create_time;
      TextView tvThreadCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though every lookup has passed.
      return new ItemGoodsReviewsBinding((RelativeLayout) rootView, civUserAvatar, divider,
          rbRating, rlRateInfo, tvRateContent, tvThreadCreateTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
