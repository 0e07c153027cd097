/*
 * Binds ppt_lesson_layout, a LinearLayout root holding an included toolbar and a FrameLayout,
 * pptContainer. The toolbar is not exposed as a raw view. bind finds the included root by id and
 * wraps it in an IncludeToolbarViewBinding, so callers reach it through that nested binding.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class PptLessonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built in bind from the view whose id is includeToolBarView.
   */
  @NonNull
  public final IncludeToolbarViewBinding includeToolBarView;

  @NonNull
  public final FrameLayout pptContainer;

  private PptLessonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarViewBinding includeToolBarView,
      @NonNull FrameLayout pptContainer) {
    this.rootView = rootView;
    this.includeToolBarView = includeToolBarView;
    this.pptContainer = pptContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PptLessonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PptLessonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ppt_lesson_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PptLessonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.includeToolBarView;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping is
      // left to IncludeToolbarViewBinding.bind.
      View includeToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBarView == null) {
        break missingId;
      }
      // This nested bind runs before ppt_container is checked, so anything it throws comes ahead
      // of a missing-container error.
      IncludeToolbarViewBinding binding_includeToolBarView = IncludeToolbarViewBinding.bind(includeToolBarView);

      id = R.id.ppt_container;
      FrameLayout pptContainer = ViewBindings.findChildViewById(rootView, id);
      if (pptContainer == null) {
        break missingId;
      }

      return new PptLessonLayoutBinding((LinearLayout) rootView, binding_includeToolBarView,
          pptContainer);
    }
    // At this point id holds whichever of includeToolBarView or ppt_container was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
