/*
 * Binds the ppt_lesson_item layout, exposing a PhotoView and a ProgressBar that sit under a
 * RelativeLayout root. Callers inflate or bind once and then reach both views through the final
 * fields; the binding keeps no other state.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.commonlib.photoview.PhotoView;
import com.weldemex.zhixiang.core.R;

public final class PptLessonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fetches this with the generic findChildViewById, so a view with this id that is not a
   * PhotoView fails at the assignment with ClassCastException.
   */
  @NonNull
  public final PhotoView pptLessonImage;

  @NonNull
  public final ProgressBar pptLessonProgress;

  private PptLessonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView pptLessonImage, @NonNull ProgressBar pptLessonProgress) {
    this.rootView = rootView;
    this.pptLessonImage = pptLessonImage;
    this.pptLessonProgress = pptLessonProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PptLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PptLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; the parent, if any, only supplies layout params until the
    // addView below.
    View root = inflater.inflate(R.layout.ppt_lesson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PptLessonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is resolved before the progress bar, so when both ids are absent the error names
    // ppt_lesson_image.
    missingId: {
      id = R.id.ppt_lesson_image;
      PhotoView pptLessonImage = ViewBindings.findChildViewById(rootView, id);
      if (pptLessonImage == null) {
        break missingId;
      }

      id = R.id.ppt_lesson_progress;
      ProgressBar pptLessonProgress = ViewBindings.findChildViewById(rootView, id);
      if (pptLessonProgress == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; only its descendants are searched for the two
      // ids.
      return new PptLessonItemBinding((RelativeLayout) rootView, pptLessonImage,
          pptLessonProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
