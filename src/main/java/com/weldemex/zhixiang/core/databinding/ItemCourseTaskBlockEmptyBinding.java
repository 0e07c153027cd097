/*
 * Binds the item_course_task_block_empty layout, a RelativeLayout root holding one image and one
 * text view. The inflate overloads inflate the layout and pass its root to bind. bind finds the
 * two children by id and builds the binding only if both exist; otherwise it throws a
 * NullPointerException that names the missing id.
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

public final class ItemCourseTaskBlockEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseTaskBlockEmpty;

  @NonNull
  public final TextView tvEmpty;

  private ItemCourseTaskBlockEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourseTaskBlockEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivCourseTaskBlockEmpty = ivCourseTaskBlockEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTaskBlockEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTaskBlockEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root view itself; the root is attached by
    // hand below when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_course_task_block_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTaskBlockEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order, so if both views are missing, the message names
    // iv_course_task_block_empty, the first one checked.
    missingId: {
      id = R.id.iv_course_task_block_empty;
      ImageView ivCourseTaskBlockEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseTaskBlockEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemCourseTaskBlockEmptyBinding((RelativeLayout) rootView, ivCourseTaskBlockEmpty,
          tvEmpty);
    }
    // id holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
