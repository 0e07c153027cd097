/*
 * Wraps the item_thread_search_keyword layout, giving typed access to its ESNewIconView and
 * TextView under a RelativeLayout root. inflate loads the layout and hands the root to bind; bind
 * searches for both views in a fixed order and creates the binding only if both exist, otherwise
 * it throws a NullPointerException with the missing id's resource name.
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
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ItemThreadSearchKeywordBinding implements ViewBinding {
  /**
   * Root view, typed as RelativeLayout through bind's cast so getRoot returns it without further
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView ivSearchIcon;

  @NonNull
  public final TextView tvKeyword;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemThreadSearchKeywordBinding(@NonNull RelativeLayout rootView,
      @NonNull ESNewIconView ivSearchIcon, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation; attaching happens in the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_thread_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadSearchKeywordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // iv_search_icon is searched first, so if both views are missing the exception names
    // iv_search_icon and tv_keyword is never looked up.
    missingId: {
      id = R.id.iv_search_icon;
      ESNewIconView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; if rootView is not a RelativeLayout, the cast
      // throws ClassCastException instead.
      return new ItemThreadSearchKeywordBinding((RelativeLayout) rootView, ivSearchIcon, tvKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
