/*
 * Wraps the item_selector_grid layout, a grid cell whose children are an add icon, a close image,
 * a selected-image view, a multi-select container and a centre line. inflate creates the cell,
 * optionally attaches it, and defers to bind. bind resolves the five children in a fixed order and
 * stops at the first one that is missing. The finished binding keeps the FrameLayout root and all
 * five views for the caller.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelectorGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundedImageView ivClose;

  @NonNull
  public final RoundedImageView ivSelectedImage;

  @NonNull
  public final RelativeLayout rlSelectMulti;

  @NonNull
  public final View vCenterLine;

  private ItemSelectorGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RoundedImageView ivClose, @NonNull RoundedImageView ivSelectedImage,
      @NonNull RelativeLayout rlSelectMulti, @NonNull View vCenterLine) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivSelectedImage = ivSelectedImage;
    this.rlSelectMulti = rlSelectMulti;
    this.vCenterLine = vCenterLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorGridBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container, so the inflated root is standalone and its layout params are
    // not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent-specific layout params be generated
    // first. The later addView then attaches the root with them.
    View root = inflater.inflate(R.layout.item_selector_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_add;
      // The lookups run in field order: iv_add, iv_close, iv_selected_image, rl_select_multi,
      // v_center_line. If iv_close and v_center_line were both absent, only iv_close would be
      // reported, because the break happens at the first miss.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      RoundedImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_selected_image;
      RoundedImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImage == null) {
        break missingId;
      }

      id = R.id.rl_select_multi;
      RelativeLayout rlSelectMulti = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectMulti == null) {
        break missingId;
      }

      id = R.id.v_center_line;
      // Because the centre line is held as a plain View, callers get only View methods for it.
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      // All five lookups have succeeded here. The root is cast to FrameLayout, so another root
      // type throws ClassCastException.
      return new ItemSelectorGridBinding((FrameLayout) rootView, ivAdd, ivClose, ivSelectedImage,
          rlSelectMulti, vCenterLine);
    }
    // id keeps the value from the failing step, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
