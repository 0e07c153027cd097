/*
 * Wraps the item_goods_type_title layout, whose root view is itself the title BLTextView, so
 * getRoot and tvTitle return the same object. Both inflate overloads end in bind, which a caller
 * can also use directly on a view it inflated itself.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLTextView;

public final class ItemGoodsTypeTitleBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tvTitle;

  private ItemGoodsTypeTitleBinding(@NonNull BLTextView rootView, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTypeTitleBinding bind(@NonNull View rootView) {
    // This explicit guard makes a null root fail with a NullPointerException naming rootView,
    // rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root cast to BLTextView, not the result of a child lookup, so any other
    // root type throws ClassCastException here.
    BLTextView tvTitle = (BLTextView) rootView;

    return new ItemGoodsTypeTitleBinding((BLTextView) rootView, tvTitle);
  }
}
