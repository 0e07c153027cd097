/*
 * Binds the item_my_classroom layout to typed fields: a RelativeLayout root, an ImageView, an
 * ESNewIconView, a TextView and a plain View. Both inflate overloads go through bind. bind looks
 * up the children by id and throws a NullPointerException naming the first missing one.
 * rlayoutItem is the root view itself, so it and getRoot return the same object.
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
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ItemMyClassroomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlayoutItem;

  @NonNull
  public final ESNewIconView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemMyClassroomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlayoutItem, @NonNull ESNewIconView tvMore,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlayoutItem = rlayoutItem;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Attaching is done by hand below, so
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyClassroomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If iv_pic is absent, the block exits before the root cast below, and the missing-view
      // error is reported even when the root type is also wrong.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root fills this field without a lookup, so it cannot be the missing id. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlayoutItem = (RelativeLayout) rootView;

      id = R.id.tv_more;
      // With iv_pic found but tv_more missing, id holds R.id.tv_more when the break runs, and the
      // message names it.
      ESNewIconView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as a plain View, so any view type under v_line passes.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rlayoutItem.
      return new ItemMyClassroomBinding((RelativeLayout) rootView, ivPic, rlayoutItem, tvMore,
          tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
