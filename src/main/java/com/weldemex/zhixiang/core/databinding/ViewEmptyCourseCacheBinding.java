/*
 * Binds the empty course cache layout: a LinearLayout root, also exposed as llEmpty, that holds an
 * image view and a text view. bind first finds the image, then takes the root as llEmpty, then
 * finds the text. It builds the binding only when both children exist and otherwise throws with
 * the name of the first missing id.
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

public final class ViewEmptyCourseCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseTaskBlockEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  private ViewEmptyCourseCacheBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCourseTaskBlockEmpty, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivCourseTaskBlockEmpty = ivCourseTaskBlockEmpty;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCourseCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCourseCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; a null parent with
    // attachToParent set to true throws on addView.
    View root = inflater.inflate(R.layout.view_empty_course_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCourseCacheBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The image lookup comes before the root cast, so a missing image is reported even when the
      // root has the wrong type.
      id = R.id.iv_course_task_block_empty;
      ImageView ivCourseTaskBlockEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseTaskBlockEmpty == null) {
        break missingId;
      }

      // llEmpty and rootView are the same object, so hiding or showing llEmpty acts on the whole
      // root.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // If both children are missing, the image id is the one reported, because the block is left
      // before this assignment.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ViewEmptyCourseCacheBinding((LinearLayout) rootView, ivCourseTaskBlockEmpty,
          llEmpty, tvEmpty);
    }
    // Resolves the id left by the failed lookup, for example a name ending in id/tv_empty when
    // only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
