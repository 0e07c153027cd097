/*
 * Binds a pull-to-refresh list layout: a SwipeRefreshLayout root, also exposed as ptrLayout,
 * containing a RecyclerView and three FrameLayouts named empty, error and progress. Both inflate
 * paths end in bind, which resolves the four children by id and returns a binding only when all
 * are present. The binding holds references only, and switching between those views is left to
 * callers.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class LayoutProgressRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  private LayoutProgressRecyclerviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout empty, @NonNull FrameLayout error, @NonNull RecyclerView list,
      @NonNull FrameLayout progress, @NonNull SwipeRefreshLayout ptrLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.list = list;
    this.progress = progress;
    this.ptrLayout = ptrLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params. The resulting view is added to the parent
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The list uses the platform id android.R.id.list, not one from this module's R class, so
      // the layout must declare it as @android:id/list.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself serves as ptrLayout, so rootView and ptrLayout refer to the same
      // SwipeRefreshLayout.
      SwipeRefreshLayout ptrLayout = (SwipeRefreshLayout) rootView;

      return new LayoutProgressRecyclerviewBinding((SwipeRefreshLayout) rootView, empty, error,
          list, progress, ptrLayout);
    }
    // Reached only through a break. For instance, a layout lacking both error and progress reports
    // error, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
