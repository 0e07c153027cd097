/*
 * Binds the item_article_parent_category layout, whose root is one TextView. That view is exposed
 * both as getRoot() and as tvItemCategory. bind does no child lookups: it only checks for null and
 * casts.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

public final class ItemArticleParentCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemCategory;

  /**
   * Receives the same TextView twice from bind.
   */
  private ItemArticleParentCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemCategory) {
    this.rootView = rootView;
    this.tvItemCategory = tvItemCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleParentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView when attachToParent is true; that path needs a
   * non-null parent.
   */
  @NonNull
  public static ItemArticleParentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_parent_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleParentCategoryBinding bind(@NonNull View rootView) {
    // Null input throws with the message rootView; a non-TextView root throws ClassCastException
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItemCategory = (TextView) rootView;

    return new ItemArticleParentCategoryBinding((TextView) rootView, tvItemCategory);
  }
}
