/*
 * Binds the item_vip_course layout to typed fields for its cover image and three text views; its
 * LinearLayout root is also exposed as llItemVipRoot. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the children in order and throws a NullPointerException naming
 * the first missing ID instead of returning a partial binding.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemVipCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llItemVipRoot;

  @NonNull
  public final TextView tvIsVipFree;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemVipCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llItemVipRoot, @NonNull TextView tvIsVipFree,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llItemVipRoot = llItemVipRoot;
    this.tvIsVipFree = tvIsVipFree;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root. The
    // view is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Cast without a lookup: the root itself fills llItemVipRoot. A root that is not a
      // LinearLayout throws ClassCastException here, after iv_cover has already been found.
      LinearLayout llItemVipRoot = (LinearLayout) rootView;

      id = R.id.tv_is_vip_free;
      TextView tvIsVipFree = ViewBindings.findChildViewById(rootView, id);
      if (tvIsVipFree == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVipCourseBinding((LinearLayout) rootView, ivCover, llItemVipRoot, tvIsVipFree,
          tvSubtitle, tvTitle);
    }
    // id is the last value assigned before the break. For example, it is R.id.tv_subtitle when
    // only that view is absent, so the message names exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
