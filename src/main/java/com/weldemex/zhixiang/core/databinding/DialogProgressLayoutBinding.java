/*
 * Binds the progress dialog layout: a RelativeLayout root with an ESNewIconView and three
 * TextViews for finish progress, plan deadline and plan progress. The inflate overloads produce a
 * detached view tree, attach it when asked, and pass it to bind. bind looks up the four children
 * in field order and constructs the binding only when every one is present.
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

public final class DialogProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView ivClose;

  @NonNull
  public final TextView tvFinishProgress;

  @NonNull
  public final TextView tvPlanDeadline;

  @NonNull
  public final TextView tvPlanProgress;

  private DialogProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ESNewIconView ivClose, @NonNull TextView tvFinishProgress,
      @NonNull TextView tvPlanDeadline, @NonNull TextView tvPlanProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvFinishProgress = tvFinishProgress;
    this.tvPlanDeadline = tvPlanDeadline;
    this.tvPlanProgress = tvPlanProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that container
    // without adding it. As a result, bind always works on the layout's own root.
    View root = inflater.inflate(R.layout.dialog_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because id is set before each lookup, a missing tv_plan_deadline is reported even if
      // tv_plan_progress is also missing, since the search stops at the first miss.
      id = R.id.iv_close;
      ESNewIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_finish_progress;
      TextView tvFinishProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishProgress == null) {
        break missingId;
      }

      id = R.id.tv_plan_deadline;
      TextView tvPlanDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDeadline == null) {
        break missingId;
      }

      id = R.id.tv_plan_progress;
      TextView tvPlanProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanProgress == null) {
        break missingId;
      }

      return new DialogProgressLayoutBinding((RelativeLayout) rootView, ivClose, tvFinishProgress,
          tvPlanDeadline, tvPlanProgress);
    }
    // The numeric id is resolved to its resource name so the NullPointerException message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
