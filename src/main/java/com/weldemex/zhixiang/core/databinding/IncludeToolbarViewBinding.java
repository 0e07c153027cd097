/*
 * Binds the include_toolbar_view layout: a FrameLayout root holding a MyToolBar and a divider
 * view. The inflate overloads funnel into bind. bind casts the root, then finds the toolbar and
 * the divider by id, in that order, and stores them in final fields, or throws naming the first id
 * it could not find.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.MyToolBar;

public final class IncludeToolbarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout layoutToolbarView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final View toolBarDivider;

  private IncludeToolbarViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutToolbarView, @NonNull MyToolBar toolBar,
      @NonNull View toolBarDivider) {
    this.rootView = rootView;
    this.layoutToolbarView = layoutToolbarView;
    this.toolBar = toolBar;
    this.toolBarDivider = toolBarDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent contributes layout parameters only, then attaches manually when
   * attachToParent is true; a null parent in that case throws at addView.
   */
  @NonNull
  public static IncludeToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException before
    // children are checked.
    FrameLayout layoutToolbarView = (FrameLayout) rootView;

    int id;
    // id tracks the view being searched, so if toolBar is missing the divider is not looked up and
    // the message names toolBar.
    missingId: {
      id = R.id.toolBar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarDivider;
      View toolBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolBarDivider == null) {
        break missingId;
      }

      return new IncludeToolbarViewBinding((FrameLayout) rootView, layoutToolbarView, toolBar,
          toolBarDivider);
    }
    // Resolves that id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
