/*
 * Wraps the order-list layout, whose LinearLayout root holds one YouzanBrowser child, so callers
 * reach that child through a field instead of searching by id. Both inflate overloads end in bind,
 * which does the lookup and the only check. getRoot hands back the same root that bind received.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.youzan.androidsdkx5.YouzanBrowser;

public final class ActivityYouzanOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YouzanBrowser view;

  private ActivityYouzanOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull YouzanBrowser view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouzanOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouzanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply the root's layout params while attachment
    // is left to the step below. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_youzan_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouzanOrderListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.view;
      YouzanBrowser view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityYouzanOrderListBinding((LinearLayout) rootView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
