/*
 * Inflates or wraps the dialog_upgrade_fragment layout and keeps typed references to its two
 * button-like text views, its progress bar and its three other text views, so callers need no
 * repeated lookups. Both inflate overloads end in bind. bind looks up each required child by id
 * and calls the private constructor only after all six are found, so an instance never exists with
 * a missing view. A root lacking any of them makes bind throw, and a root that is not a
 * RelativeLayout fails the cast in bind.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * 应用更新弹窗布局卡片 Fragment Binding
 */
public final class DialogUpgradeFragmentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept with its concrete RelativeLayout type so getRoot
   * needs no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; every reference is final and assigned
   * once here.
   */
  private DialogUpgradeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ProgressBar progressBar, @NonNull TextView tvMessage,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params can be built from it, and attaching is
    // always refused here. The addView below does the attaching instead, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upgrade_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so after a break it names the first missing view. If
    // tv_state is absent, btn_cancel through tv_message have already passed and the error reports
    // tv_state.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and gives null when nothing matches.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUpgradeFragmentBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          progressBar, tvMessage, tvState, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
