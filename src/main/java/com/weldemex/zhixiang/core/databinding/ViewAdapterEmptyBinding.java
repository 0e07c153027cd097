/*
 * Exposes the view_adapter_empty layout: a RelativeLayout root holding an ImageView and a
 * TextView, with the root exposed a second time as llEmpty. bind finds the two children by id,
 * reuses the root for llEmpty, and constructs the holder only when both children exist; both
 * inflate overloads finish there.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ViewAdapterEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyLogo;

  /**
   * Always the root object itself, never a separate child.
   */
  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final TextView tvEmptyText;

  private ViewAdapterEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyLogo, @NonNull RelativeLayout llEmpty,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyLogo = ivEmptyLogo;
    this.llEmpty = llEmpty;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_adapter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdapterEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty_logo;
      ImageView ivEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup. Because the cast sits between the two
      // lookups, a non-RelativeLayout root that has iv_empty_logo fails with ClassCastException
      // before tv_empty_text is checked.
      RelativeLayout llEmpty = (RelativeLayout) rootView;

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new ViewAdapterEmptyBinding((RelativeLayout) rootView, ivEmptyLogo, llEmpty,
          tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
