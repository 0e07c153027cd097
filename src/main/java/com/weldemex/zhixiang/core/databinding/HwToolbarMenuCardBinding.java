/*
 * Binds a toolbar bar layout with a back icon, a card image, a title and the Toolbar inside a
 * RelativeLayout. Both inflate overloads end in bind, which looks up five ids in order and throws
 * on the first one missing. The root LinearLayout is exposed twice, as getRoot and as llRoot,
 * because the layout's ll_root view is the root itself.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class HwToolbarMenuCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final ImageView ivCard;

  /**
   * This field and rootView refer to the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout tlToolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private HwToolbarMenuCardBinding(@NonNull LinearLayout rootView, @NonNull ESNewIconView ivBack,
      @NonNull ImageView ivCard, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout tlToolbarLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.llRoot = llRoot;
    this.tlToolbarLayout = tlToolbarLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwToolbarMenuCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the bar is inflated detached and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwToolbarMenuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hw_toolbar_menu_card, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, which then gets the bar as a new child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwToolbarMenuCardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks to the error path with id set to that lookup; later ids are not
    // checked.
    missingId: {
      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // llRoot is taken from the root by cast, not by lookup, because
      // ViewBindings.findChildViewById searches below the given view and would not find the root's
      // own id.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tl_toolbar_layout;
      RelativeLayout tlToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlToolbarLayout == null) {
        break missingId;
      }

      // R.id.toolbar is the layout's own id for the Toolbar, distinct from any framework id.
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

      // The root is cast twice, once here and once for llRoot above, and both yield the same view;
      // a root that is not a LinearLayout fails at the earlier cast.
      return new HwToolbarMenuCardBinding((LinearLayout) rootView, ivBack, ivCard, llRoot,
          tlToolbarLayout, toolbar, tvTitle);
    }
    // For example, a bar with no tv_title reaches here with id set to that title id, and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
