/*
 * Inflates the item_none layout and wraps its LinearLayout root; there are no child views to look
 * up, so bind only checks and casts the root.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

public final class ItemNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only for layout params here; the add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoneBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming rootView, while a root that is not a
    // LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNoneBinding((LinearLayout) rootView);
  }
}
