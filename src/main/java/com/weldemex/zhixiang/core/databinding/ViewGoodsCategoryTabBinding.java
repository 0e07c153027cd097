/*
 * Binds one tab of a goods category bar: a RelativeLayout root with an icon ImageView and a name
 * TextView. The inflate overloads create the view and call bind. bind finds the icon, then the
 * name, and throws naming the first missing id, so a returned binding holds both.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ViewGoodsCategoryTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabName;

  private ViewGoodsCategoryTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabIcon, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false still lets the inflater create root layout params
    // suited to that parent. A tab the caller adds to that parent later therefore keeps the sizes
    // given in the layout.
    View root = inflater.inflate(R.layout.view_goods_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsCategoryTabBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // If iv_tab_icon is missing, id stays R.id.iv_tab_icon and tv_tab_name is never searched.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if a view of another type was passed
      // in as the root.
      return new ViewGoodsCategoryTabBinding((RelativeLayout) rootView, ivTabIcon, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
