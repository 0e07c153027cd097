/*
 * Binds the cache data migration progress layout: a ProgressBar and the TextViews tvError,
 * tvNotice, tvProgress and tvProgressInfo under a FrameLayout root. inflate builds the tree, and
 * bind looks each id up in that order, throwing a NullPointerException that names the first one
 * absent. getRoot returns the FrameLayout.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class DialogCacheDataMigrationingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressInfo;

  private DialogCacheDataMigrationingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvError, @NonNull TextView tvNotice,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressInfo) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvError = tvError;
    this.tvNotice = tvNotice;
    this.tvProgress = tvProgress;
    this.tvProgressInfo = tvProgressInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCacheDataMigrationingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCacheDataMigrationingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view so bind can cast it. addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_cache_data_migrationing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCacheDataMigrationingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id set just before a failed lookup survives the break. If only tvProgress is missing,
    // progress_bar, tvError and tvNotice resolve, id is R.id.tvProgress, and tvProgressInfo is
    // never searched.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressInfo;
      TextView tvProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressInfo == null) {
        break missingId;
      }

      // Every field is non-null here, and a root other than a FrameLayout fails with
      // ClassCastException.
      return new DialogCacheDataMigrationingBinding((FrameLayout) rootView, progressBar, tvError,
          tvNotice, tvProgress, tvProgressInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
