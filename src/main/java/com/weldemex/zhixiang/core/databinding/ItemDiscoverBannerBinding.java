/*
 * Binds the banner item, whose root is a DiscoverBannerView holding an XBanner and a divider view.
 * inflate builds the tree and passes its root to bind. bind finds the banner and then the divider,
 * and either returns a binding holding both or throws, naming the first one absent.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverBannerView;
import com.stx.xhb.androidx.XBanner;

public final class ItemDiscoverBannerBinding implements ViewBinding {
  @NonNull
  private final DiscoverBannerView rootView;

  @NonNull
  public final XBanner banner;

  /**
   * Typed as a plain View, so any view type under this id in the layout satisfies bind.
   */
  @NonNull
  public final View divideView;

  private ItemDiscoverBannerBinding(@NonNull DiscoverBannerView rootView, @NonNull XBanner banner,
      @NonNull View divideView) {
    this.rootView = rootView;
    this.banner = banner;
    this.divideView = divideView;
  }

  @Override
  @NonNull
  public DiscoverBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the root, and the attachToParent flag is applied
    // by hand afterwards; in that case the parent must not be null.
    View root = inflater.inflate(R.layout.item_discover_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The banner is looked up first, so if both children are absent the error names only banner.
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.divideView;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a DiscoverBannerView.
      return new ItemDiscoverBannerBinding((DiscoverBannerView) rootView, banner, divideView);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
