/*
 * Holds the views of one testpaper_option_item row: a RelativeLayout root and two TextViews,
 * ivOptionLogo and tvOptionContent. inflate creates the row, optionally attaches it, and passes it
 * to bind, which resolves both children before calling the private constructor.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class TestpaperOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivOptionLogo;

  @NonNull
  public final TextView tvOptionContent;

  private TestpaperOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivOptionLogo, @NonNull TextView tvOptionContent) {
    this.rootView = rootView;
    this.ivOptionLogo = ivOptionLogo;
    this.tvOptionContent = tvOptionContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestpaperOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestpaperOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the root is added before bind runs, so a failing bind leaves the
    // row already inside the parent.
    View root = inflater.inflate(R.layout.testpaper_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestpaperOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run logo first, then content, so when both are absent the exception names
      // iv_option_logo. A found view that is not a TextView fails with a ClassCastException
      // instead.
      id = R.id.iv_option_logo;
      TextView ivOptionLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionLogo == null) {
        break missingId;
      }

      id = R.id.tv_option_content;
      TextView tvOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionContent == null) {
        break missingId;
      }

      return new TestpaperOptionItemBinding((RelativeLayout) rootView, ivOptionLogo,
          tvOptionContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
