/*
 * Gives typed access to the views of the view_toolbar_normal layout: a RelativeLayout root,
 * exposed again as toolBarContent, holding an ESNewIconView and a TextView. The inflate methods
 * build the tree and hand it to bind. bind must find both children before the private constructor
 * runs, so no instance is built with a child missing.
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
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ViewToolbarNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final RelativeLayout toolBarContent;

  @NonNull
  public final TextView tvTitle;

  private ViewToolbarNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ESNewIconView ivBack, @NonNull RelativeLayout toolBarContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolBarContent = toolBarContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout parameters. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root plays this role, so it is taken by cast rather than by lookup, and id keeps
      // iv_back's value here. A root of another type throws ClassCastException.
      RelativeLayout toolBarContent = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewToolbarNormalBinding((RelativeLayout) rootView, ivBack, toolBarContent,
          tvTitle);
    }
    // If tv_title is the missing view, id holds it and the message names tv_title in resource-name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
