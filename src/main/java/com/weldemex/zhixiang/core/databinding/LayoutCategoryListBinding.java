/*
 * Binds a category list layout whose LinearLayout root contains three RecyclerViews. The root is
 * exposed both through getRoot and as llCategoryData, with a typed field for each list. Both
 * inflate overloads end in bind, which checks the three lists in order and throws naming the first
 * one absent, so a constructed binding never holds a null view.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class LayoutCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategoryData;

  @NonNull
  public final RecyclerView rvCategory1;

  @NonNull
  public final RecyclerView rvCategory2;

  @NonNull
  public final RecyclerView rvCategory3;

  private LayoutCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryData, @NonNull RecyclerView rvCategory1,
      @NonNull RecyclerView rvCategory2, @NonNull RecyclerView rvCategory3) {
    this.rootView = rootView;
    this.llCategoryData = llCategoryData;
    this.rvCategory1 = rvCategory1;
    this.rvCategory2 = rvCategory2;
    this.rvCategory3 = rvCategory3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than the parent. A
    // non-null parent is needed if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // The root itself fills the llCategoryData role, so this needs no lookup and cannot reach
      // the missing-view path. A root of another type fails with ClassCastException instead.
      LinearLayout llCategoryData = (LinearLayout) rootView;

      id = R.id.rv_category1;
      RecyclerView rvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory1 == null) {
        break missingId;
      }

      id = R.id.rv_category2;
      RecyclerView rvCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory2 == null) {
        break missingId;
      }

      id = R.id.rv_category3;
      RecyclerView rvCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory3 == null) {
        break missingId;
      }

      return new LayoutCategoryListBinding((LinearLayout) rootView, llCategoryData, rvCategory1,
          rvCategory2, rvCategory3);
    }
    // If rv_category2 and rv_category3 are both absent, id still holds rv_category2 here, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
