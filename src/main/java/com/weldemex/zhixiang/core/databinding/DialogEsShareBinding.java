/*
 * Binds the dialog_es_share layout to typed fields. The layout has a BLLinearLayout root with an
 * ESShareView shareView and a TextView tvCancel. Both inflate overloads end in bind. bind requires
 * both children in that order, and getRoot returns the root typed as BLLinearLayout.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESShareView;
import com.noober.background.view.BLLinearLayout;

public final class DialogEsShareBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ESShareView shareView;

  @NonNull
  public final TextView tvCancel;

  private DialogEsShareBinding(@NonNull BLLinearLayout rootView, @NonNull ESShareView shareView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.shareView = shareView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params during inflation. The view is attached by hand
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_es_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEsShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.shareView;
      // The lookup result is cast to ESShareView at assignment. Another view type under shareView
      // throws ClassCastException.
      ESShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // Reached only when shareView was found. If both views are absent, the exception names
      // shareView.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout. A root of another type throws ClassCastException here,
      // even though both children were found.
      return new DialogEsShareBinding((BLLinearLayout) rootView, shareView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
