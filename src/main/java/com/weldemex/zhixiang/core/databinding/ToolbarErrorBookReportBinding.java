/*
 * Exposes the toolbar_error_book_report layout views: a LinearLayout root with an IconView, an
 * appcompat Toolbar and a title TextView. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent and then call bind. bind finds the three children by id and
 * constructs the holder only when all are present.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.assessment.widget.IconView;
import com.weldemex.zhixiang.core.R;

public final class ToolbarErrorBookReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconView ivClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ToolbarErrorBookReportBinding(@NonNull LinearLayout rootView, @NonNull IconView ivClose,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarErrorBookReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarErrorBookReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, and a root that then fails bind is left
    // attached to it.
    View root = inflater.inflate(R.layout.toolbar_error_book_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarErrorBookReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_close, toolbar, tv_title. The exception names the first absent one because id
    // is reassigned just before each lookup.
    missingId: {
      id = R.id.iv_close;
      IconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ToolbarErrorBookReportBinding((LinearLayout) rootView, ivClose, toolbar, tvTitle);
    }
    // The id is resolved to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
