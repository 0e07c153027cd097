/*
 * Binds a loading layout with a LinearLayout root, also exposed as loadLayout, containing a
 * ProgressBar and a text label. The inflate overloads pass the inflated root to bind. bind
 * resolves pd_loading and then tv_loading, throwing with the name of the first one missing. Both
 * children and the root are therefore non-null in any instance.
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

public final class LoadDigLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final ProgressBar pdLoading;

  @NonNull
  public final TextView tvLoading;

  private LoadDigLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadLayout,
      @NonNull ProgressBar pdLoading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.loadLayout = loadLayout;
    this.pdLoading = pdLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadDigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadDigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_dig_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadDigLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // loadLayout and rootView are the same view, and the cast needs the layout root to be a
      // LinearLayout.
      LinearLayout loadLayout = (LinearLayout) rootView;

      id = R.id.pd_loading;
      ProgressBar pdLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LoadDigLayoutBinding((LinearLayout) rootView, loadLayout, pdLoading, tvLoading);
    }
    // If pd_loading is absent, the message names it even when tv_loading is also missing, because
    // the block exits on the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
