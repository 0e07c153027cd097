/*
 * Gives typed access to the five children of the item_article_list layout: a rounded image, three
 * text views and a divider inside a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass it to bind. bind searches each child by id in a fixed order, stops at the first
 * one not found and throws naming it; otherwise the constructor keeps all five in final fields.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemArticleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivArticle;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, after all five lookups return non-null views.
   */
  private ItemArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivArticle, @NonNull TextView tvBody,
      @NonNull TextView tvPublishTime, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivArticle = ivArticle;
    this.tvBody = tvBody;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false so parent only sets layout parameters; when attachToParent is
   * true the view is added manually, which needs a non-null parent.
   */
  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the id left at a break identifies the missing view.
    // For example, if tv_publish_time is absent, id holds R.id.tv_publish_time and tv_title and
    // v_divider are never searched.
    missingId: {
      id = R.id.iv_article;
      RoundedImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a non-ConstraintLayout root surfaces as
      // ClassCastException here rather than as a missing view.
      return new ItemArticleListBinding((ConstraintLayout) rootView, ivArticle, tvBody,
          tvPublishTime, tvTitle, vDivider);
    }
    // Resolves the missing id to its resource name so the NullPointerException message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
