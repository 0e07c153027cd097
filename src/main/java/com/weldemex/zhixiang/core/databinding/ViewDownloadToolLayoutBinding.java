/*
 * Binds the download tool bar: a LinearLayout root, also exposed as downloadToolsLayout, plus
 * delete and select-all text views. inflate creates the view and hands it to bind. bind casts the
 * root, then looks up tv_delete and then tv_select_all, and leaves the labelled block at the first
 * one that is missing.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ViewDownloadToolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadToolsLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  private ViewDownloadToolLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadToolsLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.downloadToolsLayout = downloadToolsLayout;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the bar itself; attaching is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_download_tool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadToolLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root doubles as downloadToolsLayout, so both fields point to one object. This cast
      // runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      LinearLayout downloadToolsLayout = (LinearLayout) rootView;

      // Order matters: if both text views are missing, only tv_delete is reported, because the
      // block is left at the first null.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new ViewDownloadToolLayoutBinding((LinearLayout) rootView, downloadToolsLayout,
          tvDelete, tvSelectAll);
    }
    // getResourceName turns the int id into a package:type/entry string, for example one ending in
    // id/tv_select_all when only the delete view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
