/*
 * Wraps the item_material layout: a LinearLayout root, exposed both through getRoot and as clItem,
 * with eight children found by id. The children are icon and state images, a progress bar, a state
 * container, three text views and an ESNewIconView. inflate creates or attaches the tree and calls
 * bind, which returns a binding only when every child is present and otherwise throws naming the
 * first id not found. The fields are final and are set once by the private constructor.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clItem;

  @NonNull
  public final ESNewIconView ivDownloadSelected;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMaterialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clItem,
      @NonNull ESNewIconView ivDownloadSelected, @NonNull ImageView ivIcon,
      @NonNull ImageView ivState, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlState,
      @NonNull TextView tvDescription, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivDownloadSelected = ivDownloadSelected;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.progressBar = progressBar;
    this.rlState = rlState;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach false gives the root parent-specific layout params.
    // With the one-argument inflate the parent is null, so the root gets none from its XML layout_
    // attributes.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      // Taken before any lookup and never null-checked: it is the root cast to LinearLayout, so a
      // root of another type throws ClassCastException before any missing-id check runs.
      LinearLayout clItem = (LinearLayout) rootView;

      // Eight lookups follow in field order. Each sets id first, so a null result breaks out with
      // that id and the later children are not searched.
      id = R.id.iv_download_selected;
      ESNewIconView ivDownloadSelected = (ESNewIconView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSelected == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The result is cast to ProgressBar, so a view with this id but of another type fails with
      // ClassCastException instead of the missing-id message.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMaterialBinding((LinearLayout) rootView, clItem, ivDownloadSelected, ivIcon,
          ivState, progressBar, rlState, tvDescription, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
