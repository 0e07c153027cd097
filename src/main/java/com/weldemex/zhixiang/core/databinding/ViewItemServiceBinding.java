/*
 * Binds a one-element service item layout whose root is a TextView, so the root and tvService are
 * the same object. inflate creates it detached, attaches it on request and calls bind. bind only
 * checks for null and casts, since there are no children to look up.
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

public final class ViewItemServiceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvService;

  private ViewItemServiceBinding(@NonNull TextView rootView, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemServiceBinding bind(@NonNull View rootView) {
    // Null is rejected up front with a message naming rootView; a root that is not a TextView
    // fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvService = (TextView) rootView;

    return new ViewItemServiceBinding((TextView) rootView, tvService);
  }
}
