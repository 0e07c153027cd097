/*
 * Gives typed access to the views of the view_toolbar_finish_task layout: a FrameLayout root that
 * also serves as toolBarContent, an ESNewIconView and two TextViews. The inflate methods create
 * the tree and pass it to bind. bind finds the three children, throws with the first missing id,
 * and otherwise calls the private constructor.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ViewToolbarFinishTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ESNewIconView ivBack;

  /**
   * Same object as rootView; bind fills both from the one cast of the root.
   */
  @NonNull
  public final FrameLayout toolBarContent;

  @NonNull
  public final TextView tvFinishTask;

  @NonNull
  public final TextView tvTitle;

  private ViewToolbarFinishTaskBinding(@NonNull FrameLayout rootView,
      @NonNull ESNewIconView ivBack, @NonNull FrameLayout toolBarContent,
      @NonNull TextView tvFinishTask, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolBarContent = toolBarContent;
    this.tvFinishTask = tvFinishTask;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarFinishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarFinishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only for the root's layout parameters.
    // The add below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_finish_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarFinishTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id still holds iv_back here. A root that is not
      // a FrameLayout throws ClassCastException instead of the missing-view exception.
      FrameLayout toolBarContent = (FrameLayout) rootView;

      id = R.id.tv_finish_task;
      TextView tvFinishTask = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTask == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewToolbarFinishTaskBinding((FrameLayout) rootView, ivBack, toolBarContent,
          tvFinishTask, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
