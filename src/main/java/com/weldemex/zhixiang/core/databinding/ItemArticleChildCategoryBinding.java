/*
 * Binds the item_article_child_category layout, whose root is a single TextView. tvItemCategory
 * and getRoot() return that same view. Both inflate overloads end in bind, which null-checks and
 * casts without searching children.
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

public final class ItemArticleChildCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemCategory;

  /**
   * Both arguments are the same TextView, passed in by bind.
   */
  private ItemArticleChildCategoryBinding(@NonNull TextView rootView,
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
  public static ItemArticleChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches only when asked; attachToParent true with a null parent throws
   * at addView.
   */
  @NonNull
  public static ItemArticleChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_child_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleChildCategoryBinding bind(@NonNull View rootView) {
    // A null view fails with a message naming rootView; a view that is not a TextView fails the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItemCategory = (TextView) rootView;

    return new ItemArticleChildCategoryBinding((TextView) rootView, tvItemCategory);
  }
}
