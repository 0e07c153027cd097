/*
 * Wraps the dialog_user_info_collect layout, a RelativeLayout root holding a top FrameLayout, a
 * close ImageView, two LinearLayouts, a RecyclerView, skip and title text views and an
 * ESConfirmButton. inflate creates the view tree and hands it to bind. bind resolves the eight
 * children in a fixed order and builds the binding only if every one is present. Callers then work
 * through the public final fields and through getRoot, which returns the same root that was bound.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESConfirmButton;

public final class DialogUserInfoCollectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSkip;

  /**
   * Declared as ESConfirmButton, so a tvSubmit id placed on a view of another class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ESConfirmButton tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogUserInfoCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTop, @NonNull ImageView ivClose, @NonNull LinearLayout llBottomMenu,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvContent, @NonNull TextView tvSkip,
      @NonNull ESConfirmButton tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivClose = ivClose;
    this.llBottomMenu = llBottomMenu;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout params are then left for
    // whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent, if given, only supplies layout params for the
    // root. When attachToParent is true the root is added with addView, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.dialog_user_info_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, and breaking out leaves id at the failed lookup,
    // which the code after the block turns into the error. With flTop and ivClose present but
    // llBottomMenu absent, the thrown message names llBottomMenu.
    missingId: {
      id = R.id.flTop;
      // The lookup covers descendants of the root, never the root itself; a null result means the
      // id is absent from the inflated tree.
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBottomMenu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ESConfirmButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new DialogUserInfoCollectBinding((RelativeLayout) rootView, flTop, ivClose,
          llBottomMenu, llContent, rvContent, tvSkip, tvSubmit, tvTitle);
    }
    // Reached only through a break; the exception is a NullPointerException carrying the resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
