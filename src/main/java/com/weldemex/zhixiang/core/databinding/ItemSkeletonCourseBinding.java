/*
 * Wraps the item_skeleton_course layout inside a ConstraintLayout root. Only the cover is typed as
 * a RoundedImageView; the menu, plan-name, study-progress and title children are held as plain
 * View. inflate builds the tree and calls bind. bind finds the five children in order and throws
 * on the first one that is absent.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSkeletonCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * This field is typed View rather than a more specific widget, so callers can use only View
   * methods on it. The same holds for the three fields that follow.
   */
  @NonNull
  public final View ivMenu;

  @NonNull
  public final View tvPlaneName;

  @NonNull
  public final View tvStudyProgress;

  @NonNull
  public final View tvTitle;

  private ItemSkeletonCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull View ivMenu, @NonNull View tvPlaneName,
      @NonNull View tvStudyProgress, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMenu = ivMenu;
    this.tvPlaneName = tvPlaneName;
    this.tvStudyProgress = tvStudyProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that the inflater only uses parent for layout params. The root is
    // added to parent below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skeleton_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivCover;
      // The order of lookups sets which id is reported. If both tvTitle and ivMenu were missing,
      // ivMenu would be named, because it is checked first.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      View ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_plane_name;
      View tvPlaneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneName == null) {
        break missingId;
      }

      id = R.id.tvStudyProgress;
      View tvStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child has been found at this point. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ItemSkeletonCourseBinding((ConstraintLayout) rootView, ivCover, ivMenu,
          tvPlaneName, tvStudyProgress, tvTitle);
    }
    // id holds the id that failed, and getResourceName expands it into the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
