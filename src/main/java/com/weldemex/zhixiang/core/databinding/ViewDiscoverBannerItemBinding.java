/*
 * Wraps a layout whose root is itself a RoundedImageView with no child views to find, so bind only
 * checks the root and casts it.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewDiscoverBannerItemBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private ViewDiscoverBannerItemBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_discover_banner_item, parent, false);
    // Attaching by hand keeps the return value the inflated image view; a null parent with
    // attachToParent set to true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverBannerItemBinding bind(@NonNull View rootView) {
    // A null argument fails with a NullPointerException whose message is just "rootView", before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated root must be a RoundedImageView; any other type throws ClassCastException.
    return new ViewDiscoverBannerItemBinding((RoundedImageView) rootView);
  }
}
