/*
 * Wraps the loading dialog layout, whose root is a single ProgressBar with no bound child views,
 * so the binding holds only that root. Both inflate overloads end in bind, which checks for null
 * and then casts the root.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private DialogLoadingLayoutBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater size the root for that container.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogLoadingLayoutBinding((ProgressBar) rootView);
  }
}
