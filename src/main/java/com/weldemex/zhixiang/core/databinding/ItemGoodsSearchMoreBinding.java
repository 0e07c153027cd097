/*
 * Wraps the item_goods_search_more layout, a RelativeLayout root holding one TextView,
 * tv_goods_search_more. Both inflate overloads end in bind, the single place that looks up the
 * child and creates the binding, so the lookup rules are the same whichever entry point is used.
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

public final class ItemGoodsSearchMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoodsSearchMore;

  private ItemGoodsSearchMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGoodsSearchMore) {
    this.rootView = rootView;
    this.tvGoodsSearchMore = tvGoodsSearchMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; adding the root to parent is a
    // separate step, and asking for it with a null parent throws.
    View root = inflater.inflate(R.layout.item_goods_search_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSearchMoreBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_goods_search_more;
      // The search covers only views below the root, so a root carrying this id would not satisfy
      // it.
      TextView tvGoodsSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSearchMore == null) {
        break missingId;
      }

      return new ItemGoodsSearchMoreBinding((RelativeLayout) rootView, tvGoodsSearchMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
