/*
 * Binds a scroll-to-top control: a RelativeLayout root with one ESNewIconView child. bind looks up
 * only the icon. The second field is the root itself, so rlThreadPostScrollToTop and getRoot()
 * return the same object.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ButtonScrollPostThreadTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView ivScrollToTop;

  @NonNull
  public final RelativeLayout rlThreadPostScrollToTop;

  private ButtonScrollPostThreadTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ESNewIconView ivScrollToTop, @NonNull RelativeLayout rlThreadPostScrollToTop) {
    this.rootView = rootView;
    this.ivScrollToTop = ivScrollToTop;
    this.rlThreadPostScrollToTop = rlThreadPostScrollToTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonScrollPostThreadTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonScrollPostThreadTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.button_scroll_post_thread_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonScrollPostThreadTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_scroll_to_top;
      ESNewIconView ivScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToTop == null) {
        break missingId;
      }

      // This field is the root view itself rather than a looked-up child, so a listener or
      // visibility change set through it applies to the whole control.
      RelativeLayout rlThreadPostScrollToTop = (RelativeLayout) rootView;

      return new ButtonScrollPostThreadTopBinding((RelativeLayout) rootView, ivScrollToTop,
          rlThreadPostScrollToTop);
    }
    // Only the icon lookup can reach this line, so a failure here always names iv_scroll_to_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
