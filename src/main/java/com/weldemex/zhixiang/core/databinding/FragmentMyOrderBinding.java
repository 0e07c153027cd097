/*
 * Gives typed access to the fragment_my_order layout. inflate loads the layout, optionally adds it
 * to a parent, and hands the root to bind. bind finds the order RecyclerView by id and wraps both
 * views in one binding, which callers keep and read rvOrders or getRoot from. A layout without the
 * list fails inside bind with an exception naming the absent id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the order list of fragment_my_order. The root is the refresh layout that the fragment hooks
 * up.
 */
public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvOrders;

  private FragmentMyOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. attachToParent is handled
    // by the addView call below instead, so parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // Reached only when rv_orders was found. A root that is not a SmartRefreshLayout throws
      // ClassCastException here.
      return new FragmentMyOrderBinding((SmartRefreshLayout) rootView, rvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
