/*
 * Wraps the activity_news_course layout. inflate builds the tree, and bind turns an existing tree
 * into an object holding five child views plus a nested IncludeToolbarViewBinding for the included
 * toolbar layout. Lookups run in a fixed order, and the first absent id aborts binding with its
 * resource name in the exception. The root must be a LinearLayout, and getRoot returns it
 * unchanged.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ActivityNewsCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESNewIconView esivReportClose;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds a binding object for the included layout rather than the view itself; the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final IncludeToolbarViewBinding layoutToolbarView;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final TextView tvGotoDetail;

  @NonNull
  public final TextView tvReport;

  private ActivityNewsCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ESNewIconView esivReportClose, @NonNull FrameLayout fragmentContainer,
      @NonNull IncludeToolbarViewBinding layoutToolbarView, @NonNull RelativeLayout rlReport,
      @NonNull TextView tvGotoDetail, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.esivReportClose = esivReportClose;
    this.fragmentContainer = fragmentContainer;
    this.layoutToolbarView = layoutToolbarView;
    this.rlReport = rlReport;
    this.tvGotoDetail = tvGotoDetail;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent while still applying
    // parent's layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Reaching the end of this block means every lookup succeeded and returned; the lines after it
    // run only after a break.
    missingId: {
      id = R.id.esiv_report_close;
      ESNewIconView esivReportClose = ViewBindings.findChildViewById(rootView, id);
      if (esivReportClose == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Only the include's root view is checked here; its inner views are resolved by
      // IncludeToolbarViewBinding.bind.
      id = R.id.layout_toolbar_view;
      View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarView == null) {
        break missingId;
      }
      // Wraps the include root at once, so the constructor receives the nested binding rather than
      // the raw View.
      IncludeToolbarViewBinding binding_layoutToolbarView = IncludeToolbarViewBinding.bind(layoutToolbarView);

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.tv_goto_detail;
      TextView tvGotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDetail == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new ActivityNewsCourseBinding((LinearLayout) rootView, esivReportClose, fragmentContainer,
          binding_layoutToolbarView, rlReport, tvGotoDetail, tvReport);
    }
    // id still holds the failed lookup's id, e.g. R.id.rl_report if only that view is absent, and
    // getResourceName expands it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
