/*
 * Gives typed access to the activity_rates layout. inflate builds the tree, and bind fetches the
 * es_publish icon and then the two FrameLayouts fl_content and layout_toolbar_view, in that order.
 * The private constructor stores them with the RelativeLayout root, and a binding is returned only
 * once all three are found.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ActivityRatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView esPublish;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout layoutToolbarView;

  /**
   * Private, so every binding comes from bind with all three views already checked for null.
   */
  private ActivityRatesBinding(@NonNull RelativeLayout rootView, @NonNull ESNewIconView esPublish,
      @NonNull FrameLayout flContent, @NonNull FrameLayout layoutToolbarView) {
    this.rootView = rootView;
    this.esPublish = esPublish;
    this.flContent = flContent;
    this.layoutToolbarView = layoutToolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself; with
    // attachToParent true, the non-null parent receives it through addView.
    View root = inflater.inflate(R.layout.activity_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // If es_publish is present but fl_content is not, id still holds R.id.fl_content when the
    // block breaks. The message then names fl_content, and layout_toolbar_view is never looked up.
    missingId: {
      id = R.id.es_publish;
      ESNewIconView esPublish = ViewBindings.findChildViewById(rootView, id);
      if (esPublish == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_view;
      FrameLayout layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarView == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout.
      return new ActivityRatesBinding((RelativeLayout) rootView, esPublish, flContent,
          layoutToolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
