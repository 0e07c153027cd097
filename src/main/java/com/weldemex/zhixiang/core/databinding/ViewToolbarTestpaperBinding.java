/*
 * Gives typed access to the views of the view_toolbar_testpaper layout: a RelativeLayout root,
 * also exposed as toolBarContent, holding an ImageView and two TextViews, one of them
 * tvTestpaperAnswerCard. The inflate methods build the tree and hand it to bind. bind looks up the
 * three children in turn and calls the private constructor only when all are found.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ViewToolbarTestpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView, filled by a cast of the root in bind rather than by a search.
   */
  @NonNull
  public final RelativeLayout toolBarContent;

  @NonNull
  public final TextView tvTestpaperAnswerCard;

  @NonNull
  public final TextView tvTitle;

  private ViewToolbarTestpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout toolBarContent,
      @NonNull TextView tvTestpaperAnswerCard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolBarContent = toolBarContent;
    this.tvTestpaperAnswerCard = tvTestpaperAnswerCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarTestpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarTestpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to give the root suitable layout parameters. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_testpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarTestpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search so that a break leaves it on the failing view. With iv_back
    // found and tv_testpaper_answer_card absent, the message names tv_testpaper_answer_card and
    // tv_title is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      RelativeLayout toolBarContent = (RelativeLayout) rootView;

      id = R.id.tv_testpaper_answer_card;
      TextView tvTestpaperAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTestpaperAnswerCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewToolbarTestpaperBinding((RelativeLayout) rootView, ivBack, toolBarContent,
          tvTestpaperAnswerCard, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
