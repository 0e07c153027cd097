/*
 * Binds the cache data migration result layout: an ESNewIconView named ivStatus, the tvDelete,
 * tvDes and tvOk TextViews, and a plain View named viewLine, all under a FrameLayout root. inflate
 * builds the tree and passes it to bind, which resolves the five ids in order and returns a
 * binding only when every one is found.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class DialogCacheDataMigrationResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ESNewIconView ivStatus;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewLine;

  private DialogCacheDataMigrationResultBinding(@NonNull FrameLayout rootView,
      @NonNull ESNewIconView ivStatus, @NonNull TextView tvDelete, @NonNull TextView tvDes,
      @NonNull TextView tvOk, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDelete = tvDelete;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCacheDataMigrationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCacheDataMigrationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's top view rather than parent, which bind
    // then casts to FrameLayout. parent only lends layout params, and attachToParent true requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.dialog_cache_data_migration_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCacheDataMigrationResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, and the first null result breaks out with that id. For
    // example, if ivStatus and tvDelete are found but tvDes is absent, the message names tvDes,
    // and tvOk and viewLine are never searched.
    missingId: {
      id = R.id.ivStatus;
      ESNewIconView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogCacheDataMigrationResultBinding((FrameLayout) rootView, ivStatus, tvDelete,
          tvDes, tvOk, viewLine);
    }
    // Reached only via break; getResourceName turns the numeric id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
