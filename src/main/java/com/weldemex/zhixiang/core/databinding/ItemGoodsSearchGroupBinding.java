/*
 * Wraps the item_goods_search_group layout, a LinearLayout root with one title TextView. inflate
 * creates the views and calls bind, which finds tv_goods_search_title below the root and returns a
 * binding, or throws NullPointerException naming that id when it is absent.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemGoodsSearchGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsSearchTitle;

  private ItemGoodsSearchGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsSearchTitle) {
    this.rootView = rootView;
    this.tvGoodsSearchTitle = tvGoodsSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the LinearLayout root; with attachToParent
    // true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_goods_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSearchGroupBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_goods_search_title;
      TextView tvGoodsSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSearchTitle == null) {
        break missingId;
      }

      // A root of another class fails this cast with ClassCastException even though the title was
      // found.
      return new ItemGoodsSearchGroupBinding((LinearLayout) rootView, tvGoodsSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
