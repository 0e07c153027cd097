/*
 * Gives typed access to the activity_select_vip_term layout: a RelativeLayout holding an
 * ImageView, four TextViews, a LinearLayout panel, a plain View and an included toolbar.
 * Construction goes from inflate to bind to the private constructor. bind resolves eight ids in
 * declaration order, turns the toolbar include into its own binding along the way, and throws
 * naming the first id it cannot find. The fields are final and public, so callers read views
 * directly but cannot replace them.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ActivitySelectVipTermBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final IncludeToolbarViewBinding layoutToolbarView;

  @NonNull
  public final LinearLayout llVipSelectTermPanel;

  @NonNull
  public final TextView tvConfirmBuy;

  @NonNull
  public final TextView tvOptionLabel;

  @NonNull
  public final TextView tvSelectTermLabel;

  @NonNull
  public final TextView tvVipName;

  /**
   * Declared as a plain View, so the lookup accepts any view class under v_breakline.
   */
  @NonNull
  public final View vBreakline;

  /**
   * The argument order must match the call in bind. Several parameters share the TextView type, so
   * swapping two would still compile but point fields at the wrong views.
   */
  private ActivitySelectVipTermBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVipIcon, @NonNull IncludeToolbarViewBinding layoutToolbarView,
      @NonNull LinearLayout llVipSelectTermPanel, @NonNull TextView tvConfirmBuy,
      @NonNull TextView tvOptionLabel, @NonNull TextView tvSelectTermLabel,
      @NonNull TextView tvVipName, @NonNull View vBreakline) {
    this.rootView = rootView;
    this.ivVipIcon = ivVipIcon;
    this.layoutToolbarView = layoutToolbarView;
    this.llVipSelectTermPanel = llVipSelectTermPanel;
    this.tvConfirmBuy = tvConfirmBuy;
    this.tvOptionLabel = tvOptionLabel;
    this.tvSelectTermLabel = tvSelectTermLabel;
    this.tvVipName = tvVipName;
    this.vBreakline = vBreakline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVipTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVipTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attachToParent true adds the root by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_vip_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVipTermBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_view;
      // Found as a View; no cast is applied because the value goes straight to
      // IncludeToolbarViewBinding.bind.
      View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarView == null) {
        break missingId;
      }
      IncludeToolbarViewBinding binding_layoutToolbarView = IncludeToolbarViewBinding.bind(layoutToolbarView);

      id = R.id.ll_vip_select_term_panel;
      LinearLayout llVipSelectTermPanel = ViewBindings.findChildViewById(rootView, id);
      if (llVipSelectTermPanel == null) {
        break missingId;
      }

      id = R.id.tv_confirm_buy;
      TextView tvConfirmBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBuy == null) {
        break missingId;
      }

      id = R.id.tv_option_label;
      TextView tvOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_term_label;
      TextView tvSelectTermLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTermLabel == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all eight views were non-null.
      id = R.id.v_breakline;
      View vBreakline = ViewBindings.findChildViewById(rootView, id);
      if (vBreakline == null) {
        break missingId;
      }

      return new ActivitySelectVipTermBinding((RelativeLayout) rootView, ivVipIcon,
          binding_layoutToolbarView, llVipSelectTermPanel, tvConfirmBuy, tvOptionLabel,
          tvSelectTermLabel, tvVipName, vBreakline);
    }
    // id still holds the id whose lookup returned null, for example tv_vip_name if only that view
    // is absent; getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
