/*
 * Gives typed access to the views of the view_status_loading layout, a LinearLayout root holding a
 * ProgressBar and a TextView. The inflate methods build the view tree and hand it to bind. bind
 * looks up both children and constructs an instance only when both exist; otherwise it throws with
 * the missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ViewStatusLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbStatusLoading;

  @NonNull
  public final TextView tvStatusLoadingContent;

  private ViewStatusLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbStatusLoading, @NonNull TextView tvStatusLoadingContent) {
    this.rootView = rootView;
    this.pbStatusLoading = pbStatusLoading;
    this.tvStatusLoadingContent = tvStatusLoadingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can size the root's layout parameters. Attaching is
    // done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_status_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the code after the block can name the view that failed. If
    // pb_status_loading is absent, the content TextView is never searched.
    missingId: {
      id = R.id.pb_status_loading;
      ProgressBar pbStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbStatusLoading == null) {
        break missingId;
      }

      id = R.id.tv_status_loading_content;
      TextView tvStatusLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLoadingContent == null) {
        break missingId;
      }

      return new ViewStatusLoadingBinding((LinearLayout) rootView, pbStatusLoading,
          tvStatusLoadingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
