/*
 * Wraps the content loading layout: a RelativeLayout root holding a ContentLoadingProgressBar, an
 * error image, an error text and a reload text. inflate builds the tree from
 * R.layout.content_loading_layout and hands it to bind, which resolves the four children by id. An
 * instance is returned only when all four children are found; otherwise bind throws with the first
 * missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ContentLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivError;

  /**
   * Filled from R.id.pb_loading; the type is the androidx ContentLoadingProgressBar, not a plain
   * ProgressBar.
   */
  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvReload;

  /**
   * Called only by bind, after all four views have been found.
   */
  private ContentLoadingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivError,
      @NonNull ContentLoadingProgressBar pbLoading, @NonNull TextView tvError,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.pbLoading = pbLoading;
    this.tvError = tvError;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; passing false leaves attaching to the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Searches iv_error, pb_loading, tv_error and tv_reload in that order. For example, if only
    // tv_error is missing, the first two lookups succeed and the message names tv_error.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ContentLoadingProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so binding a root of another type throws
      // ClassCastException.
      return new ContentLoadingLayoutBinding((RelativeLayout) rootView, ivError, pbLoading, tvError,
          tvReload);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
