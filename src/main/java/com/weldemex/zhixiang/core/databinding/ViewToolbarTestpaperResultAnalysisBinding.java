/*
 * Wraps the inflated view_toolbar_testpaper_result_analysis layout in an object holding typed
 * references to its RelativeLayout root and three child views. Both inflate overloads end in bind,
 * and bind can also be called on a view inflated elsewhere. bind looks up each child once, in a
 * fixed order, and throws before construction if one is absent, so no field of a built instance is
 * null.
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

public final class ViewToolbarTestpaperResultAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout toolBarContent;

  @NonNull
  public final TextView tvCheckWrongQuestion;

  @NonNull
  public final TextView tvTitle;

  private ViewToolbarTestpaperResultAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout toolBarContent,
      @NonNull TextView tvCheckWrongQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolBarContent = toolBarContent;
    this.tvCheckWrongQuestion = tvCheckWrongQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarTestpaperResultAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarTestpaperResultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false leaves
    // attaching to the explicit addView below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_toolbar_testpaper_result_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarTestpaperResultAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a RelativeLayout.
      RelativeLayout toolBarContent = (RelativeLayout) rootView;

      id = R.id.tv_check_wrong_question;
      TextView tvCheckWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckWrongQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewToolbarTestpaperResultAnalysisBinding((RelativeLayout) rootView, ivBack,
          toolBarContent, tvCheckWrongQuestion, tvTitle);
    }
    // Reached only through a break, so id holds the lookup that failed; if iv_back is found but
    // tv_check_wrong_question is not, the message names tv_check_wrong_question and tv_title is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
