/*
 * Binds the item_thread_search_history layout, exposing an ESNewIconView and a TextView below a
 * RelativeLayout root. inflate loads the layout and passes its root to bind, which finds both
 * views in order and builds the instance only when neither is missing; otherwise it throws a
 * NullPointerException naming the absent id.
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
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ItemThreadSearchHistoryBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot can return that type; bind casts the supplied view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView ivDelete;

  @NonNull
  public final TextView tvHistoryItemName;

  /**
   * Private so instances come only from bind, after both views are known to exist.
   */
  private ItemThreadSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ESNewIconView ivDelete, @NonNull TextView tvHistoryItemName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvHistoryItemName = tvHistoryItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the layout params, and the addView
    // below attaches when asked, requiring a non-null parent then.
    View root = inflater.inflate(R.layout.item_thread_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadSearchHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If iv_delete is missing the block exits on the first lookup and tv_history_item_name is
    // never searched, so only iv_delete is reported even when both are absent.
    missingId: {
      id = R.id.iv_delete;
      ESNewIconView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_history_item_name;
      TextView tvHistoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryItemName == null) {
        break missingId;
      }

      // Reached only after both views are found; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new ItemThreadSearchHistoryBinding((RelativeLayout) rootView, ivDelete,
          tvHistoryItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
