/*
 * Gives typed access to the views of the include_study_status_notice layout: a FrameLayout root,
 * an icon view and two text views. Both inflate overloads end in bind. bind can also take a view
 * that was inflated elsewhere. It finds each child by id once, in a fixed order, and the private
 * constructor stores the results in final fields, so callers never search the tree again.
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

public final class IncludeStudyStatusNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, cast to FrameLayout, so it and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ESNewIconView ivStudyStatusBack;

  @NonNull
  public final TextView tvStudyStatusContinue;

  @NonNull
  public final TextView tvStudyStatusNotice;

  private IncludeStudyStatusNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull ESNewIconView ivStudyStatusBack,
      @NonNull TextView tvStudyStatusContinue, @NonNull TextView tvStudyStatusNotice) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivStudyStatusBack = ivStudyStatusBack;
    this.tvStudyStatusContinue = tvStudyStatusContinue;
    this.tvStudyStatusNotice = tvStudyStatusNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudyStatusNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * view itself when asked. Passing true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static IncludeStudyStatusNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_study_status_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudyStatusNoticeBinding bind(@NonNull View rootView) {
    FrameLayout contentView = (FrameLayout) rootView;

    int id;
    // Each id is set before its lookup, so a break leaves id on the first view not found. For
    // example, if ivStudyStatusBack is present but tvStudyStatusContinue is absent, id holds
    // R.id.tvStudyStatusContinue, and tvStudyStatusNotice is never searched.
    missingId: {
      id = R.id.ivStudyStatusBack;
      ESNewIconView ivStudyStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyStatusBack == null) {
        break missingId;
      }

      id = R.id.tvStudyStatusContinue;
      TextView tvStudyStatusContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatusContinue == null) {
        break missingId;
      }

      id = R.id.tvStudyStatusNotice;
      TextView tvStudyStatusNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatusNotice == null) {
        break missingId;
      }

      return new IncludeStudyStatusNoticeBinding((FrameLayout) rootView, contentView,
          ivStudyStatusBack, tvStudyStatusContinue, tvStudyStatusNotice);
    }
    // Turns the failing id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
