/*
 * Holds typed references to the views of the activity_classroom_discuss layout, which has a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up six
 * child ids in a fixed order, wraps the included toolbar in an IncludeToolbarViewBinding, and only
 * then calls the private constructor, so every instance holds non-null views. The first id that is
 * not found stops bind with a NullPointerException naming that resource.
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

public final class ActivityClassroomDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatContent;

  @NonNull
  public final ESNewIconView esivReportClose;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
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

  private ActivityClassroomDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatContent, @NonNull ESNewIconView esivReportClose,
      @NonNull IncludeToolbarViewBinding layoutToolbarView, @NonNull RelativeLayout rlReport,
      @NonNull TextView tvGotoDetail, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.esivReportClose = esivReportClose;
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
  public static ActivityClassroomDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassroomDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent while still returning the root itself. Attaching by hand afterwards keeps that root
    // for bind, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_classroom_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassroomDiscussBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null that breaks out leaves id naming the missing
    // view. Example: if chat_content, esiv_report_close and layout_toolbar_view are found but
    // rl_report is absent, id is left at R.id.rl_report and the later ids are never checked.
    missingId: {
      id = R.id.chat_content;
      FrameLayout chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.esiv_report_close;
      ESNewIconView esivReportClose = ViewBindings.findChildViewById(rootView, id);
      if (esivReportClose == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_view;
      View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarView == null) {
        break missingId;
      }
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

      // Reached only when all six lookups succeeded; the cast assumes rootView is a LinearLayout.
      return new ActivityClassroomDiscussBinding((LinearLayout) rootView, chatContent,
          esivReportClose, binding_layoutToolbarView, rlReport, tvGotoDetail, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
