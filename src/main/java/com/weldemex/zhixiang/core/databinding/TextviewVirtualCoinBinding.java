/*
 * Wraps the textview_virtual_coin layout, whose root is itself a TextView. The holder exposes that
 * single view both through getRoot and as tvVirtualCoin, so no child lookup ever happens.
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

public final class TextviewVirtualCoinBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvVirtualCoin;

  private TextviewVirtualCoinBinding(@NonNull TextView rootView,
      @NonNull TextView tvVirtualCoin) {
    this.rootView = rootView;
    this.tvVirtualCoin = tvVirtualCoin;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewVirtualCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewVirtualCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_virtual_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewVirtualCoinBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is what stops a null root, throwing
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException.
    TextView tvVirtualCoin = (TextView) rootView;

    // Both constructor arguments are the same object, so changes made through tvVirtualCoin apply
    // to the root.
    return new TextviewVirtualCoinBinding((TextView) rootView, tvVirtualCoin);
  }
}
