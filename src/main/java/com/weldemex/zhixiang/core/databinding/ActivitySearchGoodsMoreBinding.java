/*
 * Binds the activity_search_goods_more layout, a ConstraintLayout holding an included toolbar and
 * a RecyclerView. bind resolves the include first, passes it to IncludeToolbarViewBinding.bind,
 * then finds the list. If either lookup returns null, a NullPointerException names that id;
 * otherwise the private constructor stores both.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ActivitySearchGoodsMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the include's binding rather than a View, because bind stores the result of
   * IncludeToolbarViewBinding.bind here.
   */
  @NonNull
  public final IncludeToolbarViewBinding includeToolbar;

  @NonNull
  public final RecyclerView rvSearchResult;

  private ActivitySearchGoodsMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarViewBinding includeToolbar, @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvSearchResult = rvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a null parent, as from the one-argument inflate, the root is
    // returned detached for the caller to place.
    View root = inflater.inflate(R.layout.activity_search_goods_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wrapping happens before rv_search_result is looked up, so a missing list is reported only
      // after the include has already been bound.
      IncludeToolbarViewBinding binding_includeToolbar = IncludeToolbarViewBinding.bind(includeToolbar);

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      return new ActivitySearchGoodsMoreBinding((ConstraintLayout) rootView,
          binding_includeToolbar, rvSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
