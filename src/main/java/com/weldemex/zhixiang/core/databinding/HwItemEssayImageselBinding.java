/*
 * Wraps a layout whose only view is an ImageView, so the binding has no child fields and getRoot
 * returns that image; both inflate overloads end in bind, which checks for null and casts the
 * root.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

public final class HwItemEssayImageselBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private HwItemEssayImageselBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HwItemEssayImageselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwItemEssayImageselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view by hand, still lets the parent
    // supply layout params while the call returns the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.hw_item_essay_imagesel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwItemEssayImageselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new HwItemEssayImageselBinding((ImageView) rootView);
  }
}
