/*
 * Inflates activity_my_error_book_search and ties its LinearLayout root to a llSearch row, a
 * RecyclerView, a tvCancel TextView and an EditText. bind resolves the four ids in that order and
 * fails fast with the resource name of the first one absent. Only after all four are found does it
 * cast the root and build the binding. llSearch is itself a LinearLayout, but it is found by id
 * under the root, so it is a different view from getRoot.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * Holds the views of activity_my_error_book_search. tvSearchHint is the search input.
 */
public final class ActivityMyErrorBookSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as EditText, so the lookup below fails with ClassCastException if the layout puts a
   * plain TextView at this id.
   */
  @NonNull
  public final EditText tvSearchHint;

  private ActivityMyErrorBookSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull EditText tvSearchHint) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyErrorBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyErrorBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false at inflate time keeps bind working on this layout's root rather than on the
    // parent.
    View root = inflater.inflate(R.layout.activity_my_error_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyErrorBookSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      // Checked last, so this id is reported only when the first three were all found.
      EditText tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      return new ActivityMyErrorBookSearchBinding((LinearLayout) rootView, llSearch, recyclerView,
          tvCancel, tvSearchHint);
    }
    // Example: with tvCancel absent, id is R.id.tvCancel when the block breaks, and the message
    // ends in its entry name tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
