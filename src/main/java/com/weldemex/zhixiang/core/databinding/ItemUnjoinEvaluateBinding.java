/*
 * Binds the item_unjoin_evaluate layout: a RelativeLayout root and seven required children, namely
 * a RoundedImageView, a LinearLayout, a ReviewStarView and four TextViews. It has the most lookups
 * among these bindings. A view tree passes through bind after inflate, or directly when the caller
 * already has one. bind runs all seven lookups in declaration order and calls the private
 * constructor only after each one succeeds. The first missing child ends the sequence with a
 * NullPointerException that carries its resource name. Because of this, a returned binding never
 * exposes a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ReviewStarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUnjoinEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final LinearLayout llSecond;

  /**
   * Typed as ReviewStarView, so the layout must declare that exact widget class at
   * rv_evaluate_star for the lookup's result to fit this field.
   */
  @NonNull
  public final ReviewStarView rvEvaluateStar;

  @NonNull
  public final TextView tvEvaluateDesc;

  @NonNull
  public final TextView tvEvaluateFrom;

  @NonNull
  public final TextView tvEvaluateName;

  @NonNull
  public final TextView tvEvaluateTime;

  /**
   * Private, so instances come only from bind, which guarantees all seven arguments are non-null.
   */
  private ItemUnjoinEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivUserIcon, @NonNull LinearLayout llSecond,
      @NonNull ReviewStarView rvEvaluateStar, @NonNull TextView tvEvaluateDesc,
      @NonNull TextView tvEvaluateFrom, @NonNull TextView tvEvaluateName,
      @NonNull TextView tvEvaluateTime) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.llSecond = llSecond;
    this.rvEvaluateStar = rvEvaluateStar;
    this.tvEvaluateDesc = tvEvaluateDesc;
    this.tvEvaluateFrom = tvEvaluateFrom;
    this.tvEvaluateName = tvEvaluateName;
    this.tvEvaluateTime = tvEvaluateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnjoinEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnjoinEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, so the root is attached separately
    // below.
    View root = inflater.inflate(R.layout.item_unjoin_evaluate, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnjoinEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Seven sequential checks share one exit. If the fourth, tv_evaluate_desc, is missing, id
    // holds it, and the three views already found are dropped with the block.
    missingId: {
      id = R.id.iv_user_icon;
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.rv_evaluate_star;
      // The result is assigned to ReviewStarView with no explicit cast, so if a different widget
      // sits at this id, the type mismatch appears as a ClassCastException here.
      ReviewStarView rvEvaluateStar = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateStar == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_desc;
      TextView tvEvaluateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateDesc == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_from;
      TextView tvEvaluateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateFrom == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_name;
      TextView tvEvaluateName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateName == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_time;
      TextView tvEvaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTime == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout for this cast to succeed.
      return new ItemUnjoinEvaluateBinding((RelativeLayout) rootView, ivUserIcon, llSecond,
          rvEvaluateStar, tvEvaluateDesc, tvEvaluateFrom, tvEvaluateName, tvEvaluateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
