/*
 * Binds the fragment_itembank_rates layout: a RelativeLayout root holding a pull-and-load
 * recycler, a StatusView and an empty-state TextView. inflate builds the view tree and delegates
 * to bind, which resolves the three children by id in turn and stores them in final fields. Every
 * reference is therefore non-null once an instance exists.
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
import com.weldemex.zhixiang.core.ui.widget.StatusView;
import com.weldemex.zhixiang.core.ui.widget.recycler.esrecycler.ESPullAndLoadRecyclerView;

public final class FragmentItembankRatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESPullAndLoadRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvEmpty;

  private FragmentItembankRatesBinding(@NonNull RelativeLayout rootView,
      @NonNull ESPullAndLoadRecyclerView recyclerView, @NonNull StatusView statusView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItembankRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItembankRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below when
    // attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_itembank_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItembankRatesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first one to fail leaves its id in id. For example, if
      // recyclerView and statusView are found but tv_empty is not, the exception names tv_empty.
      id = R.id.recyclerView;
      ESPullAndLoadRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentItembankRatesBinding((RelativeLayout) rootView, recyclerView, statusView,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
