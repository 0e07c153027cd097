/*
 * Binds pull_loadmore_layout, whose root is a SwipeRefreshLayout containing a RecyclerView and an
 * included footer. bind wraps the footer in a FooterLayoutBinding. It exposes the root twice,
 * through getRoot() and the swipeRefreshLayout field, so callers can reach the refresh layout by
 * name.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class PullLoadmoreLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FooterLayoutBinding footerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; it is taken from the root by a cast rather than looked up, so it has
   * no missing-id check.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private PullLoadmoreLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FooterLayoutBinding footerView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullLoadmoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullLoadmoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_loadmore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullLoadmoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.footerView;
      // Fetched as a plain View; FooterLayoutBinding.bind then wraps it, and the resulting binding
      // rather than the view goes into the footerView field.
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      FooterLayoutBinding binding_footerView = FooterLayoutBinding.bind(footerView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly instead; a
      // root of any other type throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new PullLoadmoreLayoutBinding((SwipeRefreshLayout) rootView, binding_footerView,
          recyclerView, swipeRefreshLayout);
    }
    // Only footerView or recycler_view can end up here, since the refresh layout is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
