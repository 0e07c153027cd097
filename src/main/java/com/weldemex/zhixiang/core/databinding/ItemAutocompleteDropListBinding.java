/*
 * Wraps the item_autocomplete_drop_list layout, whose only view is a TextView root, so the binding
 * exposes just getRoot(). The inflate overloads delegate to bind, which null-checks and casts.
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

public final class ItemAutocompleteDropListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAutocompleteDropListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteDropListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches only on request; attachToParent true needs a non-null parent or
   * addView throws.
   */
  @NonNull
  public static ItemAutocompleteDropListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_autocomplete_drop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteDropListBinding bind(@NonNull View rootView) {
    // Null input fails with a message naming rootView; a view of another type fails the cast on
    // the next statement.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAutocompleteDropListBinding((TextView) rootView);
  }
}
