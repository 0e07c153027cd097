/*
 * Wraps the item_goods_category_type layout: a LinearLayout root holding a text view and a divider
 * view. Callers get a binding either from inflate, which inflates the layout and then calls bind,
 * or by calling bind on a view already inflated. bind resolves both children by id and stores them
 * with the root in final fields, so the binding never changes after it is built.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemGoodsCategoryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvGoodsCategory;

  @NonNull
  public final View vParentDivider;

  private ItemGoodsCategoryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvGoodsCategory, @NonNull View vParentDivider) {
    this.rootView = rootView;
    this.tvGoodsCategory = tvGoodsCategory;
    this.vParentDivider = vParentDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCategoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCategoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs unattached so that bind receives the new root itself; when
    // attachToParent is true the root is added afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_category_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCategoryTypeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still set; if
    // tv_goods_category is found but v_parent_divider is not, the error names v_parent_divider.
    missingId: {
      id = R.id.tv_goods_category;
      AppCompatTextView tvGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCategory == null) {
        break missingId;
      }

      id = R.id.v_parent_divider;
      View vParentDivider = ViewBindings.findChildViewById(rootView, id);
      if (vParentDivider == null) {
        break missingId;
      }

      return new ItemGoodsCategoryTypeBinding((LinearLayout) rootView, tvGoodsCategory,
          vParentDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
