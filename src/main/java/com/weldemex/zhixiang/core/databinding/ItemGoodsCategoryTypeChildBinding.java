/*
 * Wraps the item_goods_category_type_child layout, which uses the same two child ids as the type
 * binding, tv_goods_category and v_parent_divider, under a LinearLayout root. inflate builds the
 * view tree and hands its root to bind, which finds both children and builds a binding that cannot
 * change afterwards. bind can also be called directly on a view inflated elsewhere.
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

public final class ItemGoodsCategoryTypeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvGoodsCategory;

  @NonNull
  public final View vParentDivider;

  private ItemGoodsCategoryTypeChildBinding(@NonNull LinearLayout rootView,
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
  public static ItemGoodsCategoryTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCategoryTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the root is attached by hand below
    // when asked, and that path fails on a null parent.
    View root = inflater.inflate(R.layout.item_goods_category_type_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCategoryTypeChildBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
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

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemGoodsCategoryTypeChildBinding((LinearLayout) rootView, tvGoodsCategory,
          vParentDivider);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
