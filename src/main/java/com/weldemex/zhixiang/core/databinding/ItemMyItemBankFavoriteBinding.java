/*
 * Binds the item_my_item_bank_favorite layout, whose root is a SwipeItemLayout holding a
 * RelativeLayout and four text views. Callers get the binding through inflate or bind. bind checks
 * every child in a fixed order and throws on the first one that is absent. getRoot returns the
 * SwipeItemLayout type itself, so callers can use its own methods without casting.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.SwipeItemLayout;

public final class ItemMyItemBankFavoriteBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final TextView btnItemCancel;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMyItemBankFavoriteBinding(@NonNull SwipeItemLayout rootView,
      @NonNull TextView btnItemCancel, @NonNull RelativeLayout rlMain, @NonNull TextView tvFrom,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnItemCancel = btnItemCancel;
    this.rlMain = rlMain;
    this.tvFrom = tvFrom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyItemBankFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyItemBankFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; the view joins it only through the addView
    // below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_item_bank_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyItemBankFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id tried. For example, it holds R.id.tv_from when
    // btn_item_cancel and rl_main were found, and that resource name goes into the exception
    // message.
    missingId: {
      id = R.id.btn_item_cancel;
      TextView btnItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnItemCancel == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a SwipeItemLayout; any other type fails with
      // ClassCastException before a binding is created.
      return new ItemMyItemBankFavoriteBinding((SwipeItemLayout) rootView, btnItemCancel, rlMain,
          tvFrom, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
